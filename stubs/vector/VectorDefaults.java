// Stand-in for the vector graphics library's defaults.
package vector;

public final class VectorDefaults {
    /** The non-zero winding rule. */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
