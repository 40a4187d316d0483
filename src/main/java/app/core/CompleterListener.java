package app.core;

import android.view.Surface;

import java.util.function.Consumer;

import adapters.Completer;

/** Hands the result of a provided surface to the completer. */
public final class CompleterListener implements Consumer<Surface> {
    private final Completer completer;

    /** The int is the call site's kind, which has only this one job. */
    public CompleterListener(int kind, Completer completer) {
        this.completer = completer;
    }

    @Override
    public void accept(Surface result) {
        completer.set(result);
    }
}
