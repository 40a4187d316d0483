/*
 * Builds a 24-by-24 icon named Filled.PhotoLibrary once and then serves it from the static cache.
 * The first call traces three closed subpaths with a path recorder and adds them to the builder as
 * one path under a single solid black fill, then stores the built icon.
 */
package app.ui;

import paint.Colors;
import paint.SolidFill;
import path.PathRecorder;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public abstract class PhotoLibraryIcons {

    public static VectorIcon cachedIcon;

    public static final VectorIcon getPhotoLibrary() {
        VectorIcon cached = cachedIcon;
        // A set cache skips all of the path work.
        if (cached != null) return cached;

        VectorIconBuilder builder = new VectorIconBuilder("Filled.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        SolidFill fill = new SolidFill(Colors.black);

        PathRecorder pathRecorder = new PathRecorder(2);
        pathRecorder.moveTo(22.0F, 16.0F);
        pathRecorder.lineTo(22.0F, 4.0F);
        // This relative curve starts at (22,4) and ends at (20,2), rounding the top-right corner;
        // the other three corners repeat it with mirrored signs.
        pathRecorder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathRecorder.lineTo(8.0F, 2.0F);
        pathRecorder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathRecorder.verticalLineToRelative(12.0F);
        pathRecorder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathRecorder.horizontalLineToRelative(12.0F);
        pathRecorder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathRecorder.close();

        // The second subpath runs from (11,12) to (13.03,14.71), (16,11), (20,16), (8,16) and back
        // to (11,12), lying inside the first rectangle.
        pathRecorder.moveTo(11.0F, 12.0F);
        pathRecorder.lineToRelative(2.03F, 2.71F);
        pathRecorder.lineTo(16.0F, 11.0F);
        pathRecorder.lineToRelative(4.0F, 5.0F);
        pathRecorder.lineTo(8.0F, 16.0F);
        pathRecorder.lineToRelative(3.0F, -4.0F);
        pathRecorder.close();

        // The third subpath is an L-shaped band: from (2,6) down to (2,20), curved to (4,22),
        // across to (18,22), then back along y=20 and x=4.
        pathRecorder.moveTo(2.0F, 6.0F);
        pathRecorder.verticalLineToRelative(14.0F);
        pathRecorder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathRecorder.horizontalLineToRelative(14.0F);
        pathRecorder.verticalLineToRelative(-2.0F);
        pathRecorder.lineTo(4.0F, 20.0F);
        pathRecorder.lineTo(4.0F, 6.0F);
        pathRecorder.lineTo(2.0F, 6.0F);
        pathRecorder.close();

        VectorIconBuilder.addPath(builder, pathRecorder.nodes, fill);
        VectorIcon icon = builder.build();
        // The icon is stored before returning, so every later call takes the early return.
        cachedIcon = icon;
        return icon;
    }
}
