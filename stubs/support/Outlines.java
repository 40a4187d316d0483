// Stand-in for the library's builders of descriptions: typed properties, optionally tagged.
package support;

public final class Outlines {
    private Outlines() {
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
