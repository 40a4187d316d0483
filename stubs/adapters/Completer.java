// Stand-in for the concurrency library's completer of a future.
package adapters;

import java.util.concurrent.Executor;

import listenable.PendingResult;

public class Completer {
    public final PendingResult future = new PendingResult();

    /** Runs the listener on the executor once the future is cancelled. */
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> {
            if (future.isCancelled()) {
                executor.execute(listener);
            }
        });
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean fail(Throwable error) {
        return future.completeExceptionally(error);
    }
}
