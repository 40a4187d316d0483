package text.layout;

import android.graphics.Paint;
import android.graphics.Rect;

// Text bounds of a CharSequence without a String copy (API 29+).
public final class TextBoundsCompat {
    private TextBoundsCompat() {
    }

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect rect) {
        paint.getTextBounds(text, start, end, rect);
    }
}
