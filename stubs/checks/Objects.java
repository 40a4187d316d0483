// Stand-in for the language runtime's null and equality checks.
package checks;

public final class Objects {
    private Objects() {
    }

    public static void requireParameter(Object value, String name) {
        runtime.Objects.checkParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
