// Stand-in for the units library's value packed into a long: two 32-bit ints, high half first.
package units;

public final class Packed {
    private Packed() {
    }

    public static String describe(long value) {
        return "(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
