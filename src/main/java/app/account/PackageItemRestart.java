/*
 * Holds every argument of one PackageItem call together with its changed bits. When invoked with a
 * writer, it calls AccountScreens.PackageItem again with those same values. The fields are final,
 * so each rerun sees exactly the values of the call that created it.
 */
package app.account;

import app.ui.AccountScreens;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Package;
import functions.NoArgFunction;
import functions.OneArgFunction;
import results.NoResult;
import runtime.Writer;

/** Reruns PackageItem with the same arguments, forcing its body with bit 0 of changed. */
public final class PackageItemRestart implements TwoArgFunction {
    public final Package pkg;
    public final boolean swipeToStart;
    public final PackageItemState itemState;
    public final NoArgFunction onDeleteClick;
    public final OneArgFunction onNavigateToDetail;
    public final OneArgFunction onEditClick;
    public final int changed;

    public PackageItemRestart(Package pkg, boolean swipeToStart, PackageItemState itemState, NoArgFunction onDeleteClick, OneArgFunction onNavigateToDetail, OneArgFunction onEditClick, int changed) {
        this.pkg = pkg;
        this.swipeToStart = swipeToStart;
        this.itemState = itemState;
        this.onDeleteClick = onDeleteClick;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onEditClick = onEditClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is not read; OR-ing 1 keeps the other bits, so changed 6 becomes 7.
        AccountScreens.PackageItem(this.pkg, this.swipeToStart, this.itemState, this.onDeleteClick, this.onNavigateToDetail, this.onEditClick, (Writer) composer, this.changed | 1);
        return NoResult.INSTANCE;
    }
}
