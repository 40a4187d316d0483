package text.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.RectF;
import android.icu.util.ULocale;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.WordSegmentFinder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import bidi.BidiLayoutHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import segment.SegmentFinder;

// Native graphics: the default mode measures text as zero or constant widths.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextMeasureTest {
    private static TextPaint paint(int size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        return paint;
    }

    private static Rect bounds(TextPaint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    // A paragraph with no strong character, such as digits alone, runs right to left.
    private static Layout layout(String text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint(20), 1000)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_RTL).build();
    }

    @Test
    public void measureBoundsSumsPiecesOfMetricAffectingSpans() {
        TextPaint paint = paint(20);
        assertEquals(bounds(paint, "hello world"), TextMeasure.measureBounds(paint, "hello world", 0, 11));

        SpannableString text = new SpannableString("hello world");
        text.setSpan(new AbsoluteSizeSpan(40), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Rect small = bounds(paint, "hello ");
        Rect big = bounds(paint(40), "world");
        assertEquals(new Rect(0, big.top, small.width() + big.width(), Math.max(small.bottom, big.bottom)),
                TextMeasure.measureBounds(paint, text, 0, 11));
        // A span starting right at start still takes the span path: left 0, the larger size.
        assertEquals(new Rect(0, big.top, big.width(), Math.max(0, big.bottom)),
                TextMeasure.measureBounds(paint, text, 6, 11));
        // A span reaching past both ends of the range still sets its size.
        text = new SpannableString("hello world");
        text.setSpan(new AbsoluteSizeSpan(40), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Rect inner = bounds(paint(40), "llo wo");
        assertEquals(new Rect(0, inner.top, inner.width(), Math.max(0, inner.bottom)),
                TextMeasure.measureBounds(paint, text, 2, 8));
    }

    @Test
    public void getLineForCaretPicksLineAtBoundaries() {
        Layout layout = layout("hello\nworld");
        assertEquals(0, TextMeasure.getLineForCaret(layout, -1, false));
        assertEquals(0, TextMeasure.getLineForCaret(layout, 0, false));
        assertEquals(1, TextMeasure.getLineForCaret(layout, 11, true));
        assertEquals(1, TextMeasure.getLineForCaret(layout, 20, true));
        assertEquals(0, TextMeasure.getLineForCaret(layout, 3, false));
        assertEquals(1, TextMeasure.getLineForCaret(layout, 8, true));
        assertEquals(0, TextMeasure.getLineForCaret(layout, 6, true));
        assertEquals(1, TextMeasure.getLineForCaret(layout, 6, false));
    }

    // Searches the line for a word lying wholly inside the band between the carets at
    // offsets from and to.
    private static int find(String text, int line, int from, int to, boolean accept, boolean forwards) {
        Layout layout = layout(text);
        float a = layout.getPrimaryHorizontal(from);
        float b = layout.getPrimaryHorizontal(to);
        RectF rect = new RectF(Math.min(a, b), layout.getLineTop(line), Math.max(a, b), layout.getLineBottom(line));
        SegmentFinder words = new SegmentFinder(new WordSegmentFinder(text, ULocale.ROOT));
        return TextMeasure.findRangeInLine(new TextLayoutRef(layout), layout, new BidiLayoutHelper(layout), line,
                rect, words, (bounds, area) -> accept && ((RectF) area).contains((RectF) bounds), forwards);
    }

    @Test
    public void findRangeInLineFindsFirstOrLastAcceptedWord() {
        // The band cuts alpha and gamma, so beta [6, 10) is the only word wholly inside.
        assertEquals(6, find("alpha beta gamma\nend", 0, 2, 13, true, true));
        assertEquals(10, find("alpha beta gamma\nend", 0, 2, 13, true, false));
        assertEquals(16, find("alpha beta gamma\nend", 0, 2, 16, true, false));
    }

    @Test
    public void findRangeInLineOnRightToLeftLine() {
        // Words [0, 3), [4, 7), [8, 12); the band cuts the first and the last.
        assertEquals(4, find("אלף בית גימל\nסוף", 0, 2, 10, true, true));
        assertEquals(7, find("אלף בית גימל\nסוף", 0, 2, 10, true, false));
        assertEquals(0, find("אלף בית גימל\nסוף", 0, 0, 10, true, true));
        assertEquals(12, find("אלף בית גימל\nסוף", 0, 2, 12, true, false));
        // Left-to-right digit runs in a right-to-left paragraph: 345 [3, 6) lies inside.
        assertEquals(3, find("12 345 6789\nx", 0, 2, 8, true, true));
    }

    @Test
    public void findRangeInLineGivesMinusOneWithoutAcceptedWord() {
        assertEquals(-1, find("alpha beta gamma\nend", 0, 0, 16, false, true));
        assertEquals(-1, find("אלף בית גימל\nסוף", 0, 0, 12, false, false));
        assertEquals(-1, find("alpha beta gamma\nend", 0, 7, 9, true, true));
        assertEquals(-1, find("alpha\n", 1, 0, 6, true, true));
    }

    @Test
    public void hasSpanOfTypeAndAlignmentDefaults() {
        SpannableString text = new SpannableString("hello");
        assertFalse(TextMeasure.hasSpanOfType(text, StyleSpan.class));
        // The span starts at 0 and ends at length: no transition lies strictly inside.
        text.setSpan(new StyleSpan(1), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertTrue(TextMeasure.hasSpanOfType(text, StyleSpan.class));
        assertFalse(TextMeasure.hasSpanOfType(text, UnderlineSpan.class));

        assertEquals("ALIGN_LEFT", AlignmentDefaults.startAlignment.name());
        assertEquals("ALIGN_RIGHT", AlignmentDefaults.endAlignment.name());
    }
}
