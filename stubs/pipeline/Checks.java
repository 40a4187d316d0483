// Stand-in for the camera library's state checks.
package pipeline;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Checks {
    private Checks() {
    }

    public static void checkFlag(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException("Flag is not " + expected);
        }
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on thread " + thread);
        }
    }
}
