// Stand-in for the Material scaffold: a column with the top bar, then the content.
package material;

import callbacks.TwoArgFunction;
import node.NodeUpdaters;
import runtime.Writer;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void render(Object modifier, TwoArgFunction topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, TwoArgFunction content, Writer composer, int changed, int mask) {
        Nodes.start(composer, NodeUpdaters.create);
        topBar.invoke(composer, 0);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
