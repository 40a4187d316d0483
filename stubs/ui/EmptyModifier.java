// Stand-in for the composition UI's empty modifier: the element wraps its content.
package ui;

import android.view.ViewGroup;

public final class EmptyModifier {
    public static final ElementModifier instance = new ElementModifier(ViewGroup.LayoutParams.WRAP_CONTENT);

    private EmptyModifier() {
    }
}
