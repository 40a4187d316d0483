// Stand-in for the lifecycle library's empty creation extras.
package defaults;

import store.ExtrasStore;

public final class EmptyExtras {
    public static final ExtrasStore empty = new ExtrasStore(0);

    private EmptyExtras() {
    }
}
