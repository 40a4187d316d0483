// Stand-in for the crypto library's shaded protobuf output stream (its size of an int).
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class k_2 {
    private k_2() {
    }

    public static int u(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
