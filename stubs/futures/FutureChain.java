// Stand-in for the concurrency library's fluent future.
package futures;

import listenable.PendingResult;

public class FutureChain extends PendingResult {
    public static FutureChain from(PendingResult result) {
        FutureChain chain = new FutureChain();
        chain.follow(result);
        return chain;
    }
}
