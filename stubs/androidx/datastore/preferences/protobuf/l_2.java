// Stand-in for the preferences store's shaded protobuf output stream (its size of an int).
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class l_2 {
    private l_2() {
    }

    public static int F(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
