// Stand-in for the Material widgets' views: the nodes and setters the widgets share.
package material;

import android.widget.TextView;
import functions.NoArgFunction;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeType;
import runtime.Writer;

final class Nodes {
    static final int BUTTON_COLOR = 0xFFBBDEFB;
    static final int CARD_COLOR = 0xFFEEEEEE;
    static final int MENU_COLOR = 0xFFFFF9C4;

    static final NodeSetter onClick = (node, value) -> node.setOnClickListener(view -> ((NoArgFunction) value).invoke());

    /** A disabled control is dimmed as well as refusing clicks. */
    static final NodeSetter enabled = (node, value) -> {
        node.setEnabled((Boolean) value);
        node.setAlpha((Boolean) value ? 1f : 0.5f);
    };

    /** Sets a TextView's text, leaving an equal text alone so an EditText keeps its cursor. */
    static final NodeSetter text = (node, value) -> {
        TextView view = (TextView) node;
        if (!view.getText().toString().equals(value)) {
            view.setText((String) value);
        }
    };

    private Nodes() {
    }

    static NodeFactory layout(int color) {
        return context -> {
            UiNodeType layout = new UiNodeType(context);
            layout.setBackgroundColor(color);
            layout.setPadding(8, 8, 8, 8);
            return layout;
        };
    }

    /** Opens a node group, making its view on the first pass; the caller ends it with end(true). */
    static void start(Writer composer, NodeFactory factory) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
    }
}
