// Stand-in for the camera library's request for a surface; it records the surface it is given.
package camera;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SurfaceRequest {
    public final Settings settings;
    public Surface surface;

    public SurfaceRequest(boolean enabled) {
        settings = new Settings(enabled);
    }

    /** Takes the surface and hands it, as the result, to the listener on the executor. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> listener) {
        this.surface = surface;
        executor.execute(() -> listener.accept(surface));
    }

    public static final class Settings {
        private final boolean enabled;

        Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
