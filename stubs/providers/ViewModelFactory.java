// Stand-in for the lifecycle library's view-model factory.
package providers;

import androidx.lifecycle.ViewModel;
import creation.ExtrasBundle;

public interface ViewModelFactory {
    ViewModel create(Class<?> modelClass, ExtrasBundle extras);
}
