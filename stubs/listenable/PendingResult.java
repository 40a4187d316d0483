// Stand-in for the concurrency library's listenable future.
package listenable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

public class PendingResult extends CompletableFuture<Object> {
    /** Runs the listener on the executor once this is done. */
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    /** Completes this as the source completes. */
    public void follow(CompletionStage<?> source) {
        source.whenComplete((value, error) -> {
            if (error != null) {
                completeExceptionally(error);
            } else {
                complete(value);
            }
        });
    }
}
