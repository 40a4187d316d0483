// Stand-in for a type of the ML Kit barcode library's shaded protobuf runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class m0 {
}
