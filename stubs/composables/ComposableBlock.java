// Stand-in for the composition runtime's composable lambda: content composed in its own keyed group.
package composables;

import callbacks.TwoArgFunction;
import runtime.Writer;

public final class ComposableBlock implements TwoArgFunction {
    public final int key;
    public final boolean tracked;
    /** The lambda of the latest pass; its captures may change from pass to pass. */
    public Object lambda;

    public ComposableBlock(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    /** Composes the lambda with the writer first and one more argument. */
    @Override
    public Object invoke(Object composer, Object argument) {
        Writer writer = (Writer) composer;
        writer.startReplaceGroup(key);
        Object result = ((TwoArgFunction) lambda).invoke(writer, argument);
        writer.end(false);
        return result;
    }
}
