// Stand-in for the concurrency library's asynchronous function: turns an input into a pending result.
package futures;

import listenable.PendingResult;

public interface AsyncFunction {
    PendingResult transform(Object input);
}
