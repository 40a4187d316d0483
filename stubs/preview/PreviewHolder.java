// Stand-in for the camera library's preview view implementation, holding its surface request.
package preview;

import camera.SurfaceRequest;

public class PreviewHolder {
    public final SurfaceRequest request;

    public PreviewHolder(SurfaceRequest request) {
        this.request = request;
    }
}
