// Stand-in for the Material dropdown menu: a layout that holds its items only while expanded.
package material;

import android.widget.TextView;
import callbacks.TwoArgFunction;
import functions.NoArgFunction;
import runtime.RuntimeSupport;
import runtime.Writer;

public final class Menus {
    private static final int MENU_KEY = 1447;

    private Menus() {
    }

    /** A click on the menu outside its items asks to dismiss it. */
    public static void dropdownMenu(boolean expanded, NoArgFunction onDismiss, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, TwoArgFunction content, Writer composer, int changed, int mask) {
        composer.startReplaceGroup(MENU_KEY);
        if (expanded) {
            Nodes.start(composer, Nodes.layout(Nodes.MENU_COLOR));
            RuntimeSupport.setNodeValue(onDismiss, composer, Nodes.onClick);
            content.invoke(composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    public static void dropdownMenuItem(String text, NoArgFunction onClick, Writer composer) {
        Nodes.start(composer, TextView::new);
        RuntimeSupport.setNodeValue(text, composer, Nodes.text);
        RuntimeSupport.setNodeValue(onClick, composer, Nodes.onClick);
        composer.end(true);
    }
}
