// Stand-in for the concurrency library's future helpers.
package futures;

import java.util.concurrent.Executor;

import listenable.PendingResult;

public final class Futures {
    private Futures() {
    }

    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    /** Once input succeeds, runs function on executor with its value; the chain ends as the function's result. */
    public static FutureChain chain(FutureChain input, AsyncFunction function, Executor executor) {
        FutureChain output = new FutureChain();
        output.follow(input.thenComposeAsync(function::transform, executor));
        return output;
    }
}
