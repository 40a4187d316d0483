package app.lambdas;

import app.account.AccountViewModel;
import com.colisbf.client.models.Currency;
import functions.OneArgFunction;
import results.NoResult;
import state.MutableStateHolder;
import runtime.ObservableState;

/**
 * The currency dialog's confirm (kind 3, the only one): saves the chosen currency with the email
 * being edited, or the saved one while the field is empty, then closes the dialog. The field starts
 * empty each time the screen is composed anew.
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
        String email = (String) this.editingEmail.getValue();
        this.viewModel.updateProfile(email.isEmpty() ? (String) this.viewModel.userEmail.getValue() : email, (Currency) currency);
        this.showCurrencyDialog.setValue(false);
        return NoResult.INSTANCE;
    }
}
