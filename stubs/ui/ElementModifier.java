// Stand-in for the composition UI's modifier: here only the width an element takes.
package ui;

public class ElementModifier {
    /** A ViewGroup.LayoutParams width: MATCH_PARENT or WRAP_CONTENT. */
    public final int width;

    public ElementModifier(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementModifier && ((ElementModifier) other).width == width;
    }

    @Override
    public int hashCode() {
        return width;
    }
}
