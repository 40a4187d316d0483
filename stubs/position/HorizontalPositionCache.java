// Stand-in for the text library's cache of horizontal caret positions on a layout.
package position;

import android.text.Layout;

import text.layout.TextLayoutRef;

public class HorizontalPositionCache {
    private final TextLayoutRef textLayout;
    private int cachedOffset = -1;
    private boolean cachedPrimary;
    private boolean cachedLineEnd;
    private float cachedValue;

    public HorizontalPositionCache(TextLayoutRef textLayout) {
        this.textLayout = textLayout;
    }

    // The primary or secondary horizontal position of offset. At a line start, upstream asks for
    // the end of the line before. With cache set, the result is kept for the next call at offset.
    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = textLayout.layout;
        int line = layout.getLineForOffset(offset);
        boolean lineEnd = upstream && offset > 0 && offset == layout.getLineStart(line);
        if (offset == cachedOffset && primary == cachedPrimary && lineEnd == cachedLineEnd) {
            return cachedValue;
        }

        float value;
        if (lineEnd) {
            // The trailing edge of the line's last character in its own direction. That is the
            // primary position too when the character takes the paragraph's direction.
            float[] bounds = new float[4];
            layout.fillCharacterBounds(offset - 1, offset, bounds, 0);
            value = layout.isRtlCharAt(offset - 1) ? bounds[0] : bounds[2];
        } else {
            value = primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
        }

        if (cache) {
            cachedOffset = offset;
            cachedPrimary = primary;
            cachedLineEnd = lineEnd;
            cachedValue = value;
        }
        return value;
    }
}
