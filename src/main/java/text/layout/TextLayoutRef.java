package text.layout;

import android.text.Layout;

// A Layout as the text measuring helpers see it.
public class TextLayoutRef {
    public final Layout layout;

    public TextLayoutRef(Layout layout) {
        this.layout = layout;
    }

    // The end offset of the characters that line holds.
    public int getRangeEnd(int line) {
        return layout.getLineEnd(line);
    }
}
