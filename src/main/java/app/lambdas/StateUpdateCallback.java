package app.lambdas;

import app.account.AccountViewModel;
import com.colisbf.client.models.Currency;
import functions.OneArgFunction;
import results.NoResult;
import state.MutableStateHolder;
import runtime.ObservableState;

/**
 * The currency dialog's confirm (kind 3, the only one): saves the chosen currency with the email
 * being edited, then closes the dialog.
 */
public final class StateUpdateCallback implements OneArgFunction {
    public final AccountViewModel viewModel;
    public final ObservableState editingEmail;
    public final MutableStateHolder showCurrencyDialog;
    public final int kind;

    public StateUpdateCallback(AccountViewModel viewModel, ObservableState editingEmail, MutableStateHolder showCurrencyDialog, int kind) {
        this.viewModel = viewModel;
        this.editingEmail = editingEmail;
        this.showCurrencyDialog = showCurrencyDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object currency) {
        this.viewModel.updateProfile((String) this.editingEmail.getValue(), (Currency) currency);
        this.showCurrencyDialog.setValue(false);
        return NoResult.INSTANCE;
    }
}
