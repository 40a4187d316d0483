package app.account;

import app.lambdas.BoundCall;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Currency;
import functions.OneArgFunction;
import material.Menus;
import results.NoResult;
import runtime.Writer;
import state.MutableStateHolder;

/**
 * The currency menu's content, one item per currency (kind 1 is the only one). Choosing an item
 * hands its currency to onUpdateCurrency and closes the menu.
 */
public final class CurrencyMenuItems implements TwoArgFunction, OneArgFunction {
    public final OneArgFunction onUpdateCurrency;
    public final MutableStateHolder expanded;
    public final int kind;

    public CurrencyMenuItems(OneArgFunction onUpdateCurrency, MutableStateHolder expanded, int kind) {
        this.onUpdateCurrency = onUpdateCurrency;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        for (Currency currency : Currency.values()) {
            Menus.dropdownMenuItem(currency.name(), new BoundCall(this, currency), (Writer) composer);
        }
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object currency) {
        this.onUpdateCurrency.invoke(currency);
        this.expanded.setValue(false);
        return NoResult.INSTANCE;
    }
}
