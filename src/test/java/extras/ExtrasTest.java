/*
 * Checks that CopiedExtras keeps a store's insertion order and that, given 0, it equals the shared
 * default map.
 */
package extras;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import store.ExtrasStore;

public class ExtrasTest {
    @Test
    public void copiesEntriesInTheirOrderAndDefaultsToTheSharedExtras() {
        ExtrasStore store = new ExtrasStore(2);
        store.map.put("b", 2);
        store.map.put("a", 1);
        assertEquals(List.of("b", "a"), List.copyOf(new CopiedExtras(store).map.keySet()));

        DefaultExtras.DEFAULT.map.put("key", "value");
        try {
            assertEquals(DefaultExtras.DEFAULT.map, new CopiedExtras(0).map);
        } finally {
            DefaultExtras.DEFAULT.map.clear();
        }
    }
}
