// Stand-in for the library's outlined calls: the composer's group-and-slot step, and builders of
// descriptions (typed properties, optionally tagged).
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

    /** A property of type holding value, which may itself be a tagged property. */
    public record Property(Class<?> type, Object value) {
    }

    /** A value carrying a tag. */
    public record Tagged(Object value, int tag) {
    }

    public static Object property(Class<?> type, Object value) {
        return new Property(type, value);
    }

    public static Object tagged(Object value, int tag) {
        return new Tagged(value, tag);
    }

    /** The parts are immutable, so the built description is the chain itself. */
    public static Object build(Object outline) {
        return outline;
    }
}
