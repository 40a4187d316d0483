// Stand-in for the composition runtime's remembered composable lambdas.
package lambdas;

import composables.ComposableBlock;
import runtime.SlotMarkers;
import runtime.Writer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** Keeps one block per call site and hands it this pass's lambda. */
    public static ComposableBlock remember(int key, Object lambda, Writer composer) {
        composer.startReplaceGroup(key);
        Object block = composer.rememberedValue();
        if (block == SlotMarkers.empty) {
            block = new ComposableBlock(key, lambda, true);
            composer.updateRememberedValue(block);
        } else {
            ((ComposableBlock) block).lambda = lambda;
        }
        composer.end(false);
        return (ComposableBlock) block;
    }
}
