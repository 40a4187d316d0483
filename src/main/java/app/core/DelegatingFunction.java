package app.core;

import listenable.PendingResult;
import tasks.TaskStep;

/** Hands its input to its step. */
public final class DelegatingFunction implements futures.AsyncFunction {
    private final TaskStep step;

    /** The int is the call site's kind, which has only this one job. */
    public DelegatingFunction(int kind, TaskStep step) {
        this.step = step;
    }

    @Override
    public PendingResult transform(Object input) {
        return step.apply(input);
    }
}
