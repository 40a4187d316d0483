// Stand-in for the ML Kit barcode library's shaded protobuf output stream (its size of an int).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.CodedOutputStream;

public final class U_2 {
    private U_2() {
    }

    public static int y(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
