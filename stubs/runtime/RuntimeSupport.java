// Stand-in for the composition runtime's top-level helpers.
package runtime;

import node.NodeSetter;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static ObservableState mutableStateOf(Object value, StatePolicy policy) {
        return new ObservableState(value, policy);
    }

    /** A view model's flow is already an observable state, so its reads are tracked as they are. */
    public static ObservableState collectAsState(ObservableState flow, Writer composer) {
        return flow;
    }

    /** Applies value to the current node when the node is new or the value differs from the last. */
    public static void setNodeValue(Object value, Writer composer, NodeSetter setter) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Throws; it never returns. */
    public static void runtimeError(String message) {
        throw new IllegalStateException(message);
    }
}
