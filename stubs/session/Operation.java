// Stand-in for the camera library's session operation; it records that it started.
package session;

import listenable.PendingResult;

public class Operation {
    public boolean started;
    private final PendingResult future = new PendingResult();

    public void start() {
        started = true;
    }

    public PendingResult future() {
        return future;
    }
}
