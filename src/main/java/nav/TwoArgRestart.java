/*
 * Stores a selected currency and a callback, both untyped, together with the changed bits. On
 * invoke it casts them back and calls AccountScreens.CurrencySelector again with the writer it is
 * given.
 */
package nav;

import app.ui.AccountScreens;

import callbacks.TwoArgFunction;

import com.colisbf.client.models.Currency;

import functions.OneArgFunction;

import results.NoResult;

import runtime.Writer;

/**
 * Reruns a two-argument composable with the same arguments; kind 5, the only one, is
 * CurrencySelector.
 */
public final class TwoArgRestart implements TwoArgFunction {
   public final Object a;
   public final Object b;
   public final int changed;
   public final int kind;

   public TwoArgRestart(Object a, Object b, int changed, int kind) {
      this.a = a;
      this.b = b;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The force argument is not read; OR-ing 1 keeps the other bits, so changed 0 becomes 1. An
      // argument of the wrong type throws ClassCastException.
      AccountScreens.CurrencySelector((Currency) this.a, (OneArgFunction) this.b, (Writer) composer, this.changed | 1);
      return NoResult.INSTANCE;
   }
}
