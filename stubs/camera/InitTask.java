// Stand-in for the camera library's initialization task: it completes the config's initialization and the completer.
package camera;

import android.content.Context;

import java.util.concurrent.Executor;

import adapters.Completer;

public class InitTask implements Runnable {
    private final Config config;
    private final Completer completer;

    /** The int is the caller's kind, which has only this one job. */
    public InitTask(Config config, Context context, Executor executor, int kind, Completer completer, long startTime) {
        this.config = config;
        this.completer = completer;
    }

    @Override
    public void run() {
        config.initialization.complete(null);
        completer.set(null);
    }
}
