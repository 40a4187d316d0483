package app.account;

import callbacks.TwoArgFunction;
import com.colisbf.client.models.Currency;
import material.Components;
import results.NoResult;
import runtime.Writer;

/** The currency selector button's label: the currency's code. Kind 1 is the only one. */
public final class CurrencyLabel implements TwoArgFunction {
    public final int kind;
    public final Currency currency;

    public CurrencyLabel(int kind, Currency currency) {
        this.kind = kind;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Components.text(String.valueOf(this.currency), (Writer) composer);
        return NoResult.INSTANCE;
    }
}
