// Stand-in for the text library's bidi helper of a Layout: its paragraphs and their java.text.Bidi.
package bidi;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;

public class BidiLayoutHelper {
    public final Layout layout;

    public BidiLayoutHelper(Layout layout) {
        this.layout = layout;
    }

    // Paragraphs end after each '\n'. Upstream puts an offset right after a '\n' in the paragraph
    // that the '\n' ends.
    public int getParagraphForOffset(int offset, boolean upstream) {
        CharSequence text = layout.getText();
        int paragraph = 0;
        for (int i = 0; i < offset; i++) {
            if (text.charAt(i) == '\n') {
                paragraph++;
            }
        }
        return upstream && offset > 0 && text.charAt(offset - 1) == '\n' ? paragraph - 1 : paragraph;
    }

    public int getParagraphStart(int paragraph) {
        CharSequence text = layout.getText();
        int start = 0;
        for (int i = 0; paragraph > 0; i++) {
            if (text.charAt(i) == '\n') {
                paragraph--;
                start = i + 1;
            }
        }
        return start;
    }

    // Null when a left-to-right paragraph holds no right-to-left character: then it is one
    // left-to-right run.
    public Bidi analyzeBidi(int paragraph) {
        CharSequence text = layout.getText();
        int start = getParagraphStart(paragraph);
        // The paragraph keeps its closing '\n', as the layout's lines do.
        int end = TextUtils.indexOf(text, '\n', start) + 1;
        if (end == 0) {
            end = text.length();
        }
        char[] chars = text.subSequence(start, end).toString().toCharArray();
        int direction = layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
                ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
        if (direction == Bidi.DIRECTION_LEFT_TO_RIGHT && !Bidi.requiresBidi(chars, 0, chars.length)) {
            return null;
        }
        return new Bidi(chars, 0, null, 0, chars.length, direction);
    }
}
