// Stand-in for the graphics library's colour constants; a colour is a 32-bit ARGB value in a long.
package paint;

public final class Colors {
    public static final long black = 0xFF000000L;

    private Colors() {
    }
}
