/*
 * Composes one text with the string fixed at construction; buttons pass it through
 * ComposableLambdas.remember as their label.
 */
package app.lambdas;

import callbacks.TwoArgFunction;
import material.Components;
import results.NoResult;
import runtime.Writer;

/** Content of a button: one line of text. */
public final class TextLabel implements TwoArgFunction {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Components.text(this.text, (Writer) composer);
        return NoResult.INSTANCE;
    }
}
