/*
 * Reads the selected state while composing and writes it when the selector reports a choice. The
 * selector, the confirm and later passes therefore all see one value. That state is created and
 * remembered by CurrencyDialog, not here. Confirm does not close the dialog itself; it only hands
 * the selection to onUpdateCurrency and returns that call's result. Cancel goes straight to
 * onDismiss.
 */
package app.ui;

import app.lambdas.TextLabel;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Currency;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.ComposableLambdas;
import material.Components;
import results.NoResult;
import runtime.ObservableState;
import runtime.Writer;

/**
 * The currency dialog's content: the selection shown through CurrencySelector, a confirm that
 * hands it to onUpdateCurrency and a cancel that calls onDismiss. As a one-argument function it
 * takes the selector's choice; as a click it confirms.
 */
public final class CurrencyDialogContent implements TwoArgFunction, OneArgFunction, NoArgFunction {
    public final ObservableState selected;
    public final OneArgFunction onUpdateCurrency;
    public final NoArgFunction onDismiss;

    public CurrencyDialogContent(ObservableState selected, OneArgFunction onUpdateCurrency, NoArgFunction onDismiss) {
        this.selected = selected;
        this.onUpdateCurrency = onUpdateCurrency;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Writer writer = (Writer) composer;
        Components.text("Choose a currency", writer);
        // Passing this as the selector's callback routes each choice into invoke(Object).
        AccountScreens.CurrencySelector((Currency) this.selected.getValue(), this, writer, 0);
        Components.button(this, null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-2120188601, new TextLabel("Confirm"), writer), writer, 0, 510);
        Components.button(this.onDismiss, null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-2120184522, new TextLabel("Cancel"), writer), writer, 0, 510);
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object currency) {
        // Only the shared state changes; the selector shows the new choice on a later composition,
        // which reads this state again.
        this.selected.setValue(currency);
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Read at click time, so the last choice counts: picking EUR and then USD confirms USD.
        return this.onUpdateCurrency.invoke(this.selected.getValue());
    }
}
