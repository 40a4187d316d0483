// Stand-in for the camera library's configuration, with the future of the camera's initialization.
package camera;

import java.util.concurrent.Executor;

import listenable.PendingResult;

public class Config {
    public final Executor executor;
    public final PendingResult initialization = new PendingResult();

    public Config(Executor executor) {
        this.executor = executor;
    }
}
