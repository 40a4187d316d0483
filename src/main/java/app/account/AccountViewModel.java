package app.account;

import androidx.lifecycle.ViewModel;
import com.colisbf.client.models.Currency;
import runtime.ObservableState;
import runtime.RuntimeSupport;
import runtime.StatePolicy;

/** The signed-in user's account: email, currency and the package whose deletion is pending. */
public final class AccountViewModel extends ViewModel {
    public final ObservableState userEmail = RuntimeSupport.mutableStateOf("", StatePolicy.structural);
    public final ObservableState userCurrency = RuntimeSupport.mutableStateOf(Currency.XOF, StatePolicy.structural);
    public final ObservableState pendingDeletePackageId = RuntimeSupport.mutableStateOf(null, StatePolicy.structural);

    /** Stores the email and the currency as they are given. */
    public void updateProfile(String email, Currency currency) {
        userEmail.setValue(email);
        userCurrency.setValue(currency);
    }

    public void logout() {
        userEmail.setValue("");
        pendingDeletePackageId.setValue(null);
    }
}
