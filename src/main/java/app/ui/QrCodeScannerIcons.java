/*
 * Builds a 24-by-24 icon named Filled.QrCodeScanner once and then returns it from the static
 * cache. It contains three square rings at top left, bottom left and top right, an eight-cell
 * checkerboard at bottom right, and four L-shaped corner brackets at the edges. All subpaths go
 * onto one path recorder and are added as a single path with one solid black fill.
 */
package app.ui;

import paint.Colors;
import paint.SolidFill;
import path.PathRecorder;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public abstract class QrCodeScannerIcons {

    public static VectorIcon cachedIcon;

    public static final VectorIcon getQrCodeScanner() {
        VectorIcon cached = cachedIcon;
        if (cached != null) return cached;

        VectorIconBuilder builder = new VectorIconBuilder("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        SolidFill fill = new SolidFill(Colors.black);

        PathRecorder pathRecorder = new PathRecorder(2);
        // The inner 3-unit square runs from (6.5,6.5) to (9.5,9.5) and is wound opposite to the
        // outer square that follows; it returns to its start without close, so the next moveTo
        // opens the outer subpath.
        pathRecorder.moveTo(9.5F, 6.5F);
        pathRecorder.verticalLineToRelative(3.0F);
        pathRecorder.horizontalLineToRelative(-3.0F);
        pathRecorder.verticalLineToRelative(-3.0F);
        pathRecorder.horizontalLineTo(9.5F);
        // The outer square spans (5,5) to (11,11) and wraps the inner one to form the top-left
        // ring.
        pathRecorder.moveTo(11.0F, 5.0F);
        pathRecorder.horizontalLineTo(5.0F);
        pathRecorder.verticalLineToRelative(6.0F);
        pathRecorder.horizontalLineToRelative(6.0F);
        pathRecorder.verticalLineTo(5.0F);
        pathRecorder.lineTo(11.0F, 5.0F);
        pathRecorder.close();

        // This is the same ring shifted down 8 units: inner (6.5,14.5) to (9.5,17.5), outer (5,13)
        // to (11,19).
        pathRecorder.moveTo(9.5F, 14.5F);
        pathRecorder.verticalLineToRelative(3.0F);
        pathRecorder.horizontalLineToRelative(-3.0F);
        pathRecorder.verticalLineToRelative(-3.0F);
        pathRecorder.horizontalLineTo(9.5F);
        pathRecorder.moveTo(11.0F, 13.0F);
        pathRecorder.horizontalLineTo(5.0F);
        pathRecorder.verticalLineToRelative(6.0F);
        pathRecorder.horizontalLineToRelative(6.0F);
        pathRecorder.verticalLineTo(13.0F);
        pathRecorder.lineTo(11.0F, 13.0F);
        pathRecorder.close();

        // This is the same ring shifted right 8 units: inner (14.5,6.5) to (17.5,9.5), outer
        // (13,5) to (19,11), with the outer square drawn by relative horizontal moves.
        pathRecorder.moveTo(17.5F, 6.5F);
        pathRecorder.verticalLineToRelative(3.0F);
        pathRecorder.horizontalLineToRelative(-3.0F);
        pathRecorder.verticalLineToRelative(-3.0F);
        pathRecorder.horizontalLineTo(17.5F);
        pathRecorder.moveTo(19.0F, 5.0F);
        pathRecorder.horizontalLineToRelative(-6.0F);
        pathRecorder.verticalLineToRelative(6.0F);
        pathRecorder.horizontalLineToRelative(6.0F);
        pathRecorder.verticalLineTo(5.0F);
        pathRecorder.lineTo(19.0F, 5.0F);
        pathRecorder.close();

        // Eight 1.5-unit cells follow, forming a checkerboard over the 4-by-4 grid from (13,13) to
        // (19,19). Every filled cell's column and row indices sum to an even number; for example,
        // (13,13) is (0,0) and (17.5,14.5) is (3,1).
        pathRecorder.moveTo(13.0F, 13.0F);
        pathRecorder.horizontalLineToRelative(1.5F);
        pathRecorder.verticalLineToRelative(1.5F);
        pathRecorder.horizontalLineTo(13.0F);
        pathRecorder.verticalLineTo(13.0F);
        pathRecorder.close();

        pathRecorder.moveTo(14.5F, 14.5F);
        pathRecorder.horizontalLineTo(16.0F);
        pathRecorder.verticalLineTo(16.0F);
        pathRecorder.horizontalLineToRelative(-1.5F);
        pathRecorder.verticalLineTo(14.5F);
        pathRecorder.close();

        pathRecorder.moveTo(16.0F, 13.0F);
        pathRecorder.horizontalLineToRelative(1.5F);
        pathRecorder.verticalLineToRelative(1.5F);
        pathRecorder.horizontalLineTo(16.0F);
        pathRecorder.verticalLineTo(13.0F);
        pathRecorder.close();

        pathRecorder.moveTo(13.0F, 16.0F);
        pathRecorder.horizontalLineToRelative(1.5F);
        pathRecorder.verticalLineToRelative(1.5F);
        pathRecorder.horizontalLineTo(13.0F);
        pathRecorder.verticalLineTo(16.0F);
        pathRecorder.close();

        pathRecorder.moveTo(14.5F, 17.5F);
        pathRecorder.horizontalLineTo(16.0F);
        pathRecorder.verticalLineTo(19.0F);
        pathRecorder.horizontalLineToRelative(-1.5F);
        pathRecorder.verticalLineTo(17.5F);
        pathRecorder.close();

        pathRecorder.moveTo(16.0F, 16.0F);
        pathRecorder.horizontalLineToRelative(1.5F);
        pathRecorder.verticalLineToRelative(1.5F);
        pathRecorder.horizontalLineTo(16.0F);
        pathRecorder.verticalLineTo(16.0F);
        pathRecorder.close();

        pathRecorder.moveTo(17.5F, 14.5F);
        pathRecorder.horizontalLineTo(19.0F);
        pathRecorder.verticalLineTo(16.0F);
        pathRecorder.horizontalLineToRelative(-1.5F);
        pathRecorder.verticalLineTo(14.5F);
        pathRecorder.close();

        pathRecorder.moveTo(17.5F, 17.5F);
        pathRecorder.horizontalLineTo(19.0F);
        pathRecorder.verticalLineTo(19.0F);
        pathRecorder.horizontalLineToRelative(-1.5F);
        pathRecorder.verticalLineTo(17.5F);
        pathRecorder.close();

        // Four corner brackets follow, each two units thick with five-unit arms; this top-right
        // one runs from (22,7) to (20,7), (20,4), (17,4), (17,2) and (22,2).
        pathRecorder.moveTo(22.0F, 7.0F);
        pathRecorder.horizontalLineToRelative(-2.0F);
        pathRecorder.verticalLineTo(4.0F);
        pathRecorder.horizontalLineToRelative(-3.0F);
        pathRecorder.verticalLineTo(2.0F);
        pathRecorder.horizontalLineToRelative(5.0F);
        pathRecorder.verticalLineTo(7.0F);
        pathRecorder.close();

        // The bottom-right bracket runs from (22,22) up to (22,17), in to (20,17), down to
        // (20,20), across to (17,20) and down to (17,22).
        pathRecorder.moveTo(22.0F, 22.0F);
        pathRecorder.verticalLineToRelative(-5.0F);
        pathRecorder.horizontalLineToRelative(-2.0F);
        pathRecorder.verticalLineToRelative(3.0F);
        pathRecorder.horizontalLineToRelative(-3.0F);
        pathRecorder.verticalLineToRelative(2.0F);
        pathRecorder.horizontalLineTo(22.0F);
        pathRecorder.close();

        // The bottom-left bracket passes through (7,22), (7,20), (4,20), (4,17) and (2,17).
        pathRecorder.moveTo(2.0F, 22.0F);
        pathRecorder.horizontalLineToRelative(5.0F);
        pathRecorder.verticalLineToRelative(-2.0F);
        pathRecorder.horizontalLineTo(4.0F);
        pathRecorder.verticalLineToRelative(-3.0F);
        pathRecorder.horizontalLineTo(2.0F);
        pathRecorder.verticalLineTo(22.0F);
        pathRecorder.close();

        // The top-left bracket passes through (2,7), (4,7), (4,4), (7,4) and (7,2).
        pathRecorder.moveTo(2.0F, 2.0F);
        pathRecorder.verticalLineToRelative(5.0F);
        pathRecorder.horizontalLineToRelative(2.0F);
        pathRecorder.verticalLineTo(4.0F);
        pathRecorder.horizontalLineToRelative(3.0F);
        pathRecorder.verticalLineTo(2.0F);
        pathRecorder.horizontalLineTo(2.0F);
        pathRecorder.close();

        // All eighteen subpaths go in as one path sharing the single fill.
        VectorIconBuilder.addPath(builder, pathRecorder.nodes, fill);
        VectorIcon icon = builder.build();
        // The icon is stored before returning, so every later call takes the early return.
        cachedIcon = icon;
        return icon;
    }
}
