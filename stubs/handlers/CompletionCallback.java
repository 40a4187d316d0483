// Stand-in for the camera library's callback that completes the provider's completer with an outcome.
package handlers;

import adapters.Completer;
import camera.Config;

public class CompletionCallback {
    private final Completer completer;

    /** The int is the caller's kind, which has only this one job. */
    public CompletionCallback(Completer completer, int kind, Config config) {
        this.completer = completer;
    }

    public void onSuccess(Object value) {
        completer.set(value);
    }

    public void onFailure(Throwable error) {
        completer.fail(error);
    }
}
