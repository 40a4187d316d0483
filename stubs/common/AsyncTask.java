// Stand-in for the background-work library's task: runs its work and completes the completer, unless cancelled.
package common;

import java.util.concurrent.atomic.AtomicBoolean;

import adapters.Completer;
import functions.Block;
import workers.Worker;

public class AsyncTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final Completer completer;
    private final Block work;

    /** Runs the worker's task; the int is the caller's kind, which has only this one job. */
    public AsyncTask(AtomicBoolean cancelled, Completer completer, Worker worker, int kind) {
        this(cancelled, completer, worker::doWork);
    }

    public AsyncTask(AtomicBoolean cancelled, Completer completer, Block work) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = work;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(work.call());
        } catch (Exception e) {
            completer.fail(e);
        }
    }
}
