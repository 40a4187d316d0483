// Stand-in for the lifecycle library's mutable creation extras: entries kept in insertion order.
package store;

import creation.ExtrasBundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExtrasStore extends ExtrasBundle {
    public final Map<Object, Object> map;

    public ExtrasStore(int initialCapacity) {
        map = new LinkedHashMap<>(initialCapacity);
    }
}
