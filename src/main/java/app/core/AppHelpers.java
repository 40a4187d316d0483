/*
 * Static, stateless helpers: mapping integer state and constraint codes 1 to 6 to names, folding
 * one value into a running hash as (hash + seed) * multiplier, building strings through
 * StringBuilder, and argument checks that throw NullPointerException or ClassCastException. The
 * methods don't call one another, so they can be used in any order. Helpers that take a
 * StringBuilder append to the caller's builder and return its whole contents, not only the
 * appended part.
 */
package app.core;

import units.Packed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0;

import util.Validation;

import writers.Writer;

public abstract class AppHelpers {

    /**
     * Codes outside 1 to 6 give the four-letter string "null", not a null reference.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default: return "null";
        }
    }

    /**
     * By the mapping in stateName, 3, 4 and 6 are SUCCEEDED, FAILED and CANCELLED; ENQUEUED,
     * RUNNING, BLOCKED and unknown codes count as unfinished.
     */
    public static final boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * The int arithmetic wraps on overflow without error; the same holds for the other hashCombine
     * helpers.
     */
    public static int hashCombineFloat(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so hashCombineInt(5, 7, 31) gives (5 + 7) * 31 =
     * 372.
     */
    public static int hashCombineInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static int hashCombineFour(int a, int b, int c, int d) {
        return androidx.datastore.preferences.protobuf.l_2.F(a) + b + c + d;
    }

    public static int hashCombineLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so seed 0 and multiplier 31 give 38161
     * for true.
     */
    public static int hashCombineBoolean(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * The getClass call throws NullPointerException when o is null, so a null argument never
     * returns the ClassCastException.
     */
    public static ClassCastException newClassCastException(Object o) {
        o.getClass();
        return new ClassCastException();
    }

    /**
     * For example, "id=" and 42 give "id=42".
     */
    public static String concatWithLong(String start, long value) {
        return new StringBuilder(start).append(value).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Any text already in the builder appears in the result, and the builder keeps the appended
     * value and suffix.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can go on appending.
     */
    public static StringBuilder newBuilder(int value, String start, String suffix) {
        return new StringBuilder(start).append(value).append(suffix);
    }

    /**
     * Only zero throws; every other value, negative ones included, passes.
     */
    public static void checkNotZero(int value) {
        if (value == 0) {
            NullPointerException e = new NullPointerException();
            runtime.Objects.sanitizeStackTrace(e, runtime.Objects.class.getName());
            throw e;
        }
    }

    public static void checkFiveValues(int a, int b, int c, int d, int e) {
        Validation.check(a);
        Validation.check(b);
        Validation.check(c);
        Validation.check(d);
        Validation.check(e);
    }

    /**
     * writer.start gets the value before writer.write gets the tag and callback.
     */
    public static void writeField(int value, Writer writer, int tag, events.Handler callback) {
        writer.start(value);
        writer.write(tag, callback);
    }

    // Remembers the first value in the composer's slot and applies the second to the current node.
    public static void updateCompositeKeyHash(int value, runtime.Writer composer, int applied, node.NodeSetter setter) {
        composer.updateRememberedValue(value);
        composer.apply(applied, setter);
    }

    /**
     * Writes into the caller's builder and returns nothing.
     */
    public static void appendTimestamp(long value, StringBuilder builder, String suffix) {
        builder.append(Packed.describe(value));
        builder.append(suffix);
    }

    /**
     * The timer's clock is reset before the timer is started at the given start value.
     */
    public static void resetTimer(handlers.Timer timer, long start) {
        timer.clock().reset();
        timer.start(start);
    }

    /**
     * Returns normally only for null; the overload is chosen by the argument's static type at
     * compile time.
     */
    public static void rejectNonNull(m0 value) {
        if (value != null) throw new ClassCastException();
    }

    public static void rejectNonNull(E0_2 value) {
        if (value != null) throw new ClassCastException();
    }

    public static void rejectNonNull(Object value) {
        if (value != null) throw new ClassCastException();
    }

    /**
     * Throws only when sentinel is 0; the message goes through runtime.Objects.parameterMessage
     * first.
     */
    public static void throwNullPointer(String message, int sentinel) {
        if (sentinel == 0) {
            NullPointerException e = new NullPointerException(runtime.Objects.parameterMessage(message));
            runtime.Objects.sanitizeStackTrace(e, runtime.Objects.class.getName());
            throw e;
        }
    }

    public static int computeSizeSum(int value, int a, int b) {
        return U_2.y(value) + a + b;
    }

    public static int computeSizeSumFour(int value, int a, int b, int c) {
        return com.google.crypto.tink.shaded.protobuf.k_2.u(value) + a + b + c;
    }

    /**
     * As in stateName, codes outside 1 to 6 give the string "null".
     */
    public static String constraintName(int type) {
        switch (type) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }
}
