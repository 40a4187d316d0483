// Stand-in for the lifecycle library's view-model store owner: its view models by key.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModelStore();
}
