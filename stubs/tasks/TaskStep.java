// Stand-in for the camera library's step that waits for the camera's initialization.
package tasks;

import camera.Config;
import listenable.PendingResult;

public class TaskStep {
    private final Config config;

    /** The int is the caller's kind, which has only this one job. */
    public TaskStep(int kind, Config config) {
        this.config = config;
    }

    public PendingResult apply(Object input) {
        return config.initialization;
    }
}
