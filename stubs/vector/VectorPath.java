// Stand-in for the vector graphics library's path of an icon: its nodes, fill and fill type.
package vector;

import java.util.List;
import paint.SolidFill;
import path.PathNode;

public final class VectorPath {
    public final List<PathNode> nodes;
    public final SolidFill fill;
    public final int fillType;

    VectorPath(List<PathNode> nodes, SolidFill fill, int fillType) {
        this.nodes = nodes;
        this.fill = fill;
        this.fillType = fillType;
    }
}
