/*
 * Exposes one compile-time int constant whose value is zero.
 */
package app.ui;

public abstract class ConstantHolderC {
    public static final int ZERO = 0;
}
