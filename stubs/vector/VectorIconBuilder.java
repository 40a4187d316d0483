// Stand-in for the vector graphics library's image builder.
package vector;

import java.util.ArrayList;
import java.util.List;
import paint.SolidFill;
import path.PathNode;

public final class VectorIconBuilder {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final boolean autoMirror;
    final List<VectorPath> paths = new ArrayList<>();

    /**
     * The tint colour and blend mode (parameters 5 and 6, defaulted by the mask) are not kept: nothing
     * here draws the icon.
     */
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    /** Adds one path of the nodes under the fill, with the default fill type. */
    public static void addPath(VectorIconBuilder builder, List<PathNode> nodes, SolidFill fill) {
        builder.paths.add(new VectorPath(List.copyOf(nodes), fill, VectorDefaults.defaultFillType));
    }

    public VectorIcon build() {
        return new VectorIcon(this);
    }
}
