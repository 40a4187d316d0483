/*
 * Composes one package card's body: a text line, then Open, Edit and Delete buttons. Open wraps
 * onNavigateToDetail with the package id and Edit wraps onEditClick with the whole package, each
 * through BoundCall. Delete calls onDeleteClick with no argument. Each label is a TextLabel passed
 * through ComposableLambdas.remember under its own key.
 */
package app.account;

import app.lambdas.BoundCall;
import app.lambdas.TextLabel;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Package;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.ComposableLambdas;
import material.Components;
import results.NoResult;
import runtime.Writer;

/**
 * A package card's content: the package, then its actions. Delete is enabled only when swiping to
 * the start is allowed and the package is not already being deleted.
 */
public final class PackageCardContent implements TwoArgFunction {
    public final boolean swipeToStart;
    public final PackageItemState itemState;
    public final NoArgFunction onDeleteClick;
    public final Package pkg;
    public final OneArgFunction onNavigateToDetail;
    public final OneArgFunction onEditClick;

    public PackageCardContent(boolean swipeToStart, PackageItemState itemState, NoArgFunction onDeleteClick, Package pkg, OneArgFunction onNavigateToDetail, OneArgFunction onEditClick) {
        this.swipeToStart = swipeToStart;
        this.itemState = itemState;
        this.onDeleteClick = onDeleteClick;
        this.pkg = pkg;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onEditClick = onEditClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Writer writer = (Writer) composer;
        // Computed once so the text suffix and the Delete button's enabled flag agree within one
        // pass.
        boolean deleting = this.itemState == PackageItemState.DELETING;
        // For id "p1", description "Shoes" and DELETING this shows "p1: Shoes (deleting)"; with
        // SHOWN, "p1: Shoes".
        Components.text(this.pkg.id + ": " + this.pkg.description + (deleting ? " (deleting)" : ""), writer);
        // Mask 510 sets bit 4, which 506 clears, so the false given for enabled is not taken as
        // given here.
        Components.button(new BoundCall(this.onNavigateToDetail, this.pkg.id), null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-1402374181, new TextLabel("Open"), writer), writer, 0, 510);
        Components.button(new BoundCall(this.onEditClick, this.pkg), null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-1402370102, new TextLabel("Edit"), writer), writer, 0, 510);
        // Mask 506 leaves parameter 2, enabled, as given.
        Components.button(this.onDeleteClick, null, this.swipeToStart && !deleting, null, null, null, null, null, null,
                ComposableLambdas.remember(-1402366023, new TextLabel("Delete"), writer), writer, 0, 506);
        return NoResult.INSTANCE;
    }
}
