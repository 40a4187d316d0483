/*
 * Extras store seeded with a copy of another store's map, or of the shared default.
 */
package extras;

import store.ExtrasStore;

public final class CopiedExtras extends ExtrasStore {
   public CopiedExtras(ExtrasStore initialExtras) {
      super(2);
      this.map.putAll(initialExtras.map);
   }

   public CopiedExtras(int mask) {
      this(DefaultExtras.DEFAULT);
   }
}
