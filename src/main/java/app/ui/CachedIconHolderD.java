/*
 * Holds one static, reassignable icon reference, which starts as null.
 */
package app.ui;

import vector.VectorIcon;

public abstract class CachedIconHolderD {
    public static VectorIcon cachedIcon;
}
