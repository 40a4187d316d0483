/*
 * Builds a 24-by-24 icon named Filled.Search once and caches it. It has two subpaths under one
 * solid black fill: an outline joining a radius-6.5 circle about (9.5,9.5) to a diagonal handle,
 * and a radius-4.5 circle about the same centre traced in the opposite direction.
 */
package app.ui;

import paint.Colors;
import paint.SolidFill;
import path.PathRecorder;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public abstract class SearchIcons {

    public static VectorIcon cachedIcon;

    public static final VectorIcon getSearch() {
        VectorIcon cached = cachedIcon;
        if (cached != null) return cached;

        VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        SolidFill fill = new SolidFill(Colors.black);

        PathRecorder pathRecorder = new PathRecorder(2);
        pathRecorder.moveTo(15.5F, 14.0F);
        pathRecorder.horizontalLineToRelative(-0.79F);
        // Short steps from (15.5,14) to (14.43,13.73) join the handle to the outer circle, which
        // the curves then trace round to (13.73,14.43).
        pathRecorder.lineToRelative(-0.28F, -0.27F);
        pathRecorder.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        pathRecorder.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        // Reflective curves mirror the previous control point, so each quarter arc joins the last
        // one smoothly.
        pathRecorder.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        pathRecorder.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        pathRecorder.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        pathRecorder.lineToRelative(0.27F, 0.28F);
        pathRecorder.verticalLineToRelative(0.79F);
        // The handle runs from (14,15.5) out to (19,20.49), across to (20.49,19) and back to
        // (15.5,14).
        pathRecorder.lineToRelative(5.0F, 4.99F);
        pathRecorder.lineTo(20.49F, 19.0F);
        pathRecorder.lineToRelative(-4.99F, -5.0F);
        pathRecorder.close();

        pathRecorder.moveTo(9.5F, 14.0F);
        pathRecorder.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        pathRecorder.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        pathRecorder.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        pathRecorder.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        pathRecorder.close();

        VectorIconBuilder.addPath(builder, pathRecorder.nodes, fill);
        VectorIcon icon = builder.build();
        cachedIcon = icon;
        return icon;
    }
}
