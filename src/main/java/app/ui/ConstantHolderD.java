/*
 * Exposes a single compile-time int constant equal to zero.
 */
package app.ui;

public abstract class ConstantHolderD {
    public static final int ZERO = 0;
}
