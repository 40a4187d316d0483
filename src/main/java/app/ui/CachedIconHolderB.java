/*
 * Holds one static, mutable icon slot, null until something assigns it.
 */
package app.ui;

import vector.VectorIcon;

public abstract class CachedIconHolderB {
    public static VectorIcon cachedIcon;
}
