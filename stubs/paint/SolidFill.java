// Stand-in for the graphics library's solid-colour brush.
package paint;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
