/*
 * Holds one shared, mutable icon slot that stays null until assigned.
 */
package app.ui;

import vector.VectorIcon;

public abstract class CachedIconHolderA {
    public static VectorIcon cachedIcon;
}
