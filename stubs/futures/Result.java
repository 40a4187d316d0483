// Stand-in for the concurrency library's immediate future.
package futures;

import listenable.PendingResult;

public class Result extends PendingResult {
    public static final Result EMPTY = new Result(0, null);

    /** Kind 1 fails with the error; any other kind completes with null. */
    public Result(int kind, Throwable error) {
        if (kind == 1) {
            completeExceptionally(error);
        } else {
            complete(null);
        }
    }
}
