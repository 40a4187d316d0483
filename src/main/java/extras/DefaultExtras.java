/*
 * Plain extras store whose shared DEFAULT instance is built with kind 2.
 */
package extras;

import store.ExtrasStore;

public final class DefaultExtras extends ExtrasStore {
   public static final DefaultExtras DEFAULT = new DefaultExtras(2);

   public DefaultExtras(int kind) {
      super(kind);
   }
}
