package app.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import providers.ViewModelFactory;
import runtime.Writer;

/** Factories of the screens' view models. */
public abstract class ViewModelFactories {
    /** The view models here take no arguments, so each is made by its no-argument constructor. */
    public static final ViewModelFactory create(ViewModelStoreOwner owner, Writer composer) {
        return (modelClass, extras) -> {
            try {
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create an instance of " + modelClass, e);
            }
        };
    }
}
