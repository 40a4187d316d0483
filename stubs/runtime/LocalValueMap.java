// Stand-in for the composition runtime's composition locals: values by their local's key.
package runtime;

import java.util.HashMap;

public final class LocalValueMap extends HashMap<Object, Object> {
}
