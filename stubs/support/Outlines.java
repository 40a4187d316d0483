// Stand-in for the composition runtime's outlined composer calls.
package support;

import runtime.Writer;

public final class Outlines {
    private Outlines() {
    }

    /** Ends the open group, starts a replace group with key and reads its first remembered value. */
    public static Object nextRememberedValue(Writer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
