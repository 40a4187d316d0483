/*
 * Compares two ints with plain primitive equality, with no boxing involved.
 */
package app.ui;

public abstract class ValueComparator {
    public static final boolean isEqual(int a, int b) {
        return a == b;
    }
}
