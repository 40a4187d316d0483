// Stand-in for a library's check of an enum value held as an int, where 0 stands for null.
package util;

public final class Validation {
    private Validation() {
    }

    public static void check(int value) {
        if (value == 0) throw new NullPointerException();
    }
}
