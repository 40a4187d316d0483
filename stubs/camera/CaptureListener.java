// Stand-in for the camera library's listener of completed captures.
package camera;

public interface CaptureListener {
    void onCaptureCompleted(CaptureResult result);
}
