// Stand-in for the lifecycle library's composition local of the view-model store owner.
package owners;

import androidx.lifecycle.ViewModelStoreOwner;
import runtime.Writer;

public final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    /** The owner that the writer's locals hold under this class, or null. */
    public static ViewModelStoreOwner current(Writer composer) {
        return (ViewModelStoreOwner) composer.currentLocals().get(ViewModelOwnerLocal.class);
    }
}
