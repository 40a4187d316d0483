// Stand-in for the vector graphics library's built vector image.
package vector;

import java.util.List;

/**
 * Copies the builder's name, sizes, viewport, mirroring flag and an unmodifiable copy of its
 * paths; unlike the library's image, it keeps no tint colour or blend mode.
 */
public final class VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    VectorIcon(VectorIconBuilder builder) {
        name = builder.name;
        width = builder.width;
        height = builder.height;
        viewportWidth = builder.viewportWidth;
        viewportHeight = builder.viewportHeight;
        autoMirror = builder.autoMirror;
        paths = List.copyOf(builder.paths);
    }
}
