// Stand-in for the composition UI's layout node constructor and setters.
package node;

import android.view.ViewGroup;
import layout.ColumnPolicy;
import runtime.LocalValueMap;
import ui.ElementModifier;

public final class NodeUpdaters {
    public static final NodeFactory create = UiNodeType::new;

    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        UiNodeType layout = (UiNodeType) node;
        layout.setOrientation(UiNodeType.VERTICAL);
        layout.setGravity(((ColumnPolicy) value).gravity);
    };

    public static final NodeSetter setLocals = (node, value) -> ((UiNodeType) node).locals = (LocalValueMap) value;

    public static final NodeSetter setKeyHash = (node, value) -> ((UiNodeType) node).keyHash = (Integer) value;

    /** A modifier sets the width the node takes in its parent. */
    public static final NodeSetter setModifier = (node, value) -> {
        ElementModifier modifier = (ElementModifier) value;
        ((UiNodeType) node).modifier = modifier;
        node.setLayoutParams(new ViewGroup.LayoutParams(modifier.width, ViewGroup.LayoutParams.WRAP_CONTENT));
    };
}
