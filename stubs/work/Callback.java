// Stand-in for the background-work library's cancellation callback: it raises the flag.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

public class Callback implements Runnable {
    private final AtomicBoolean cancelled;

    /** The int is the caller's kind; both kinds raise the flag. */
    public Callback(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
