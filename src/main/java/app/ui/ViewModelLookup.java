package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import creation.ExtrasBundle;
import extras.CopiedExtras;
import java.util.Map;
import providers.ViewModelFactory;
import runtime.Writer;
import store.ExtrasStore;

public abstract class ViewModelLookup {
    /**
     * One view model per class in the owner's store: the stored one, or a new one that the factory
     * makes from a copy of the extras.
     */
    public static final ViewModel resolve(Class<?> modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, ExtrasBundle extras, Writer composer) {
        Map<String, ViewModel> store = owner.getViewModelStore();
        String key = modelClass.getName();
        ViewModel viewModel = store.get(key);
        if (viewModel == null) {
            viewModel = factory.create(modelClass, new CopiedExtras((ExtrasStore) extras));
            store.put(key, viewModel);
        }
        return viewModel;
    }
}
