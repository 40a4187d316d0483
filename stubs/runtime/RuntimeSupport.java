// Stand-in for the composition runtime's top-level helpers.
package runtime;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** Throws; it never returns. */
    public static void runtimeError(String message) {
        throw new IllegalStateException(message);
    }
}
