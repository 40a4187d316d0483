package app.lambdas;

import app.account.AccountViewModel;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Currency;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.ComposableLambdas;
import material.Components;
import nav.ToggleStateAction;
import results.NoResult;
import runtime.ObservableState;
import runtime.Writer;

/**
 * The account screen's body: the user's email, a field editing it with a save button, the
 * currency with a button that opens the currency dialog, and the package being deleted, if any.
 * As a one-argument function it takes the field's text; as a click it saves the edited email.
 */
public final class ScreenBodyContent implements TwoArgFunction, OneArgFunction, NoArgFunction {
    public final ObservableState userCurrency;
    public final AccountViewModel viewModel;
    public final ObservableState editingEmail;
    public final ObservableState showCurrencyDialog;
    public final ObservableState userEmail;
    public final ObservableState pendingDeletePackageId;

    public ScreenBodyContent(ObservableState userCurrency, AccountViewModel viewModel, ObservableState editingEmail, ObservableState showCurrencyDialog, ObservableState userEmail, ObservableState pendingDeletePackageId) {
        this.userCurrency = userCurrency;
        this.viewModel = viewModel;
        this.editingEmail = editingEmail;
        this.showCurrencyDialog = showCurrencyDialog;
        this.userEmail = userEmail;
        this.pendingDeletePackageId = pendingDeletePackageId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Writer writer = (Writer) composer;
        Components.text("Email: " + this.userEmail.getValue(), writer);
        Components.textField((String) this.editingEmail.getValue(), this, writer);
        Components.button(this, null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(1846390561, new TextLabel("Save email"), writer), writer, 0, 510);
        Components.text("Currency: " + this.userCurrency.getValue(), writer);
        // Case 8 writes true, which opens the dialog.
        Components.button(new ToggleStateAction(this.showCurrencyDialog, 8), null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(1846394640, new TextLabel("Change currency"), writer), writer, 0, 510);
        writer.startReplaceGroup(1846398719);
        Object pendingId = this.pendingDeletePackageId.getValue();
        if (pendingId != null) {
            Components.text("Deleting package " + pendingId, writer);
        }
        writer.end(false);
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        this.editingEmail.setValue(text);
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.viewModel.updateProfile((String) this.editingEmail.getValue(), (Currency) this.userCurrency.getValue());
        return NoResult.INSTANCE;
    }
}
