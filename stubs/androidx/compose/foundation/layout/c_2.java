// Stand-in for the composition foundation's size modifiers.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;
import ui.ElementModifier;

public final class c_2 {
    /** Fills the parent's width. */
    public static final ElementModifier a = new ElementModifier(ViewGroup.LayoutParams.MATCH_PARENT);

    private c_2() {
    }

    /** Wraps the content's width, whatever width the given modifier asked for. */
    public static ElementModifier k(ElementModifier modifier, int mask) {
        return new ElementModifier(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
