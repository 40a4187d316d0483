/*
 * Two tests pin down the static helpers of AppHelpers and the value semantics of DeltaCounter
 * through concrete inputs and expected outputs. The first covers name lookups, finished checks,
 * hash combiners, size sums, string building, a packed timestamp and counter equality. The second
 * covers field writing, timer reset and argument checks, including which inputs must pass and
 * which exceptions the others throw.
 */
package app.core;

import static app.core.AppHelpers.*;
import static org.junit.Assert.*;

import app.counter.DeltaCounter;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0;
import org.junit.Test;

public class AppHelpersTest {
    @Test
    public void namesCombinersAndBuilders() {
        // stateName(7) and constraintName(0) must give null, which the concatenation turns into
        // "null".
        assertEquals("null RUNNING null METERED", stateName(7) + " " + stateName(2) + " " + constraintName(0) + " "
                + constraintName(5));
        assertTrue(isFinished(3) && isFinished(4) && isFinished(6) && !isFinished(5) && !isFinished(2));
        // Only the sum, 38440, is checked, so either value alone may vary as long as the total
        // holds.
        assertEquals(38223 + 217, hashCombineBoolean(2, 31, true) + hashCombineLong(2, 31, 5L));
        // Likewise only the total, 14, is fixed.
        assertEquals(4 + 5 + 5, hashCombineFour(127, 1, 1, 1) + computeSizeSum(128, 1, 2)
                + computeSizeSumFour(-1, 0, 0, 0));
        // The expected text shows the order: first, number, second, then the float and the char.
        assertEquals("a5b1.5;", appendFloatChar(newBuilder(5, "a", "b"), 1.5f, ';'));
        StringBuilder stamp = new StringBuilder();
        // 1L << 32 | 2 puts 1 in the high 32 bits and 2 in the low ones, expected as "(1, 2)!".
        appendTimestamp(1L << 32 | 2, stamp, "!");
        assertEquals("(1, 2)!", stamp.toString());
        DeltaCounter a = new DeltaCounter(), b = new DeltaCounter();
        a.count = 4;
        // Counts 4 and 0 must differ, and a String must never equal a counter.
        assertFalse(a.equals(b) || a.equals("x"));
        b.count = 4;
        assertTrue(a.equals(b) && a.hashCode() == b.hashCode() && a.toString().equals("DeltaCounter(count=4)"));
    }

    @Test
    public void writersTimersAndChecks() {
        writers.Writer writer = new writers.Writer();
        events.Handler handler = new events.Handler() { };
        // Expects the three values recorded in the order 7, 2, handler.
        writeField(7, writer, 2, handler);
        assertEquals(java.util.List.of(7, 2, handler), writer.written);
        handlers.Timer timer = new handlers.Timer();
        timer.clock().elapsed = 5;
        resetTimer(timer, 100);
        assertTrue(timer.clock().elapsed == 0 && timer.startTime == 100);
        // These three calls must return without throwing.
        checkFiveValues(1, 2, 3, 4, 5);
        throwNullPointer("p", 1);
        rejectNonNull((m0) null);
        assertThrows(NullPointerException.class, () -> checkNotZero(0));
        assertThrows(NullPointerException.class, () -> checkFiveValues(1, 2, 3, 4, 0));
        assertEquals("Parameter specified as non-null is null: parameter p",
                assertThrows(NullPointerException.class, () -> throwNullPointer("p", 0)).getMessage());
        // Any non-null argument, of either type, must throw ClassCastException.
        assertThrows(ClassCastException.class, () -> rejectNonNull(new m0()));
        assertThrows(ClassCastException.class, () -> rejectNonNull((Object) "x"));
    }
}
