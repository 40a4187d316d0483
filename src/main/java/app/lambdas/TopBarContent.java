package app.lambdas;

import app.account.AccountViewModel;
import callbacks.TwoArgFunction;
import functions.NoArgFunction;
import lambdas.ComposableLambdas;
import material.Components;
import results.NoResult;
import runtime.Writer;

/**
 * The account screen's top bar (kind 2, the only one): its title, a cartons button and a logout
 * button. As a click, it logs the view model out and then calls onLogout.
 */
public final class TopBarContent implements TwoArgFunction, NoArgFunction {
    public final NoArgFunction onOpenCartons;
    public final AccountViewModel viewModel;
    public final NoArgFunction onLogout;
    public final int kind;

    public TopBarContent(NoArgFunction onOpenCartons, AccountViewModel viewModel, NoArgFunction onLogout, int kind) {
        this.onOpenCartons = onOpenCartons;
        this.viewModel = viewModel;
        this.onLogout = onLogout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Writer writer = (Writer) composer;
        Components.text("Account", writer);
        Components.button(this.onOpenCartons, null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-716259321, new TextLabel("Cartons"), writer), writer, 0, 510);
        Components.button(this, null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-716255242, new TextLabel("Log out"), writer), writer, 0, 510);
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.viewModel.logout();
        return this.onLogout.invoke();
    }
}
