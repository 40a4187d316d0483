/*
 * Holds one static icon reference, which is null until code assigns it.
 */
package app.ui;

import vector.VectorIcon;

public abstract class CachedIconHolderC {
    public static VectorIcon cachedIcon;
}
