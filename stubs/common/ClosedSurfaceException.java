// Stand-in for the camera library's failure of a surface that was closed.
package common;

public class ClosedSurfaceException extends Exception {
    public final DeferrableSurface surface;

    public ClosedSurfaceException(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
