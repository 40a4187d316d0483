/*
 * Exposes a single compile-time int constant whose value is zero.
 */
package app.ui;

public abstract class ConstantHolderA {
    public static final int ZERO = 0;
}
