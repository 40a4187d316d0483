/*
 * One composable, CurrencyDialog, which keeps the dialog's selection in a remembered mutable
 * state. It then lays out a card whose content is a CurrencyDialogContent over that state and the
 * two callbacks. The replace group opened at the start is closed at the end, around both the
 * remembered slot and the card.
 */
package app.ui;

import com.colisbf.client.models.Currency;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.ComposableLambdas;
import material.Components;
import runtime.ObservableState;
import runtime.RuntimeSupport;
import runtime.SlotMarkers;
import runtime.StatePolicy;
import runtime.Writer;

public abstract class CurrencyDialogs {
    /** A card that picks a currency: the selection is remembered while the dialog stays shown. */
    public static final void CurrencyDialog(OneArgFunction onUpdateCurrency, NoArgFunction onDismiss, Writer composer, int changed) {
        composer.startReplaceGroup(-1095474337);
        Object selected = composer.rememberedValue();
        // The first pass finds SlotMarkers.empty and stores a new state; later passes get that
        // same state back, so a choice survives recomposition.
        if (selected == SlotMarkers.empty) {
            // Given the declared order, values()[0] is XOF.
            selected = RuntimeSupport.mutableStateOf(Currency.values()[0], StatePolicy.structural);
            composer.updateRememberedValue(selected);
        }
        Components.card(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                ComposableLambdas.remember(-1095470258, new CurrencyDialogContent((ObservableState) selected, onUpdateCurrency, onDismiss), composer), composer, 6, 30);
        // Closes the group opened at the top; the start and end calls must stay paired.
        composer.end(false);
    }
}
