/*
 * Stores three untyped arguments and the changed bits. On invoke it casts a and b to NoArgFunction
 * and c to AccountViewModel, then reruns AccountScreen with them.
 */
package app.lambdas;

import app.account.AccountViewModel;
import app.ui.AccountScreens;
import callbacks.TwoArgFunction;
import functions.NoArgFunction;
import results.NoResult;
import runtime.Writer;

/** Reruns a three-argument composable with the same arguments; kind 4, the only one, is AccountScreen. */
public final class RestartCall implements TwoArgFunction {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;

    public RestartCall(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // A null c passes the cast; a value of another type throws ClassCastException. With
        // changed 0 the rerun gets 1.
        AccountScreens.AccountScreen((NoArgFunction) this.a, (NoArgFunction) this.b, (AccountViewModel) this.c, (Writer) composer, this.changed | 1);
        return NoResult.INSTANCE;
    }
}
