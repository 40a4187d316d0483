// Stand-in for the concurrency library's listener that hands a done future's outcome to a callback.
package futures;

import java.util.concurrent.ExecutionException;

import handlers.CompletionCallback;

public class ListenerRunnable implements Runnable {
    private final FutureChain chain;
    private final CompletionCallback callback;

    /** The int is the caller's kind, which has only this one job. */
    public ListenerRunnable(FutureChain chain, int kind, CompletionCallback callback) {
        this.chain = chain;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = chain.get();
        } catch (Exception e) {
            callback.onFailure(e instanceof ExecutionException ? e.getCause() : e);
            return;
        }
        callback.onSuccess(value);
    }
}
