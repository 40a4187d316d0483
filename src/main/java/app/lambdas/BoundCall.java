package app.lambdas;

import functions.NoArgFunction;
import functions.OneArgFunction;

/** A click that hands one fixed argument to a callback. */
public final class BoundCall implements NoArgFunction {
    public final OneArgFunction callback;
    public final Object argument;

    public BoundCall(OneArgFunction callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return this.callback.invoke(this.argument);
    }
}
