// Stand-in for the camera library's capture result.
package camera;

public class CaptureResult {
    public final boolean yuvRequested;

    public CaptureResult(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
