// Stand-in for the lifecycle library's owner of default view-model creation extras.
package androidx.lifecycle;

import creation.ExtrasBundle;

public interface HasDefaultViewModelProviderFactory {
    ExtrasBundle getDefaultViewModelCreationExtras();
}
