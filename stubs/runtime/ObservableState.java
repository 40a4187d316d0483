// Stand-in for the composition runtime's mutable state: reads are recorded, changes invalidate readers.
package runtime;

import java.util.LinkedHashSet;
import java.util.Set;
import state.MutableStateHolder;

public final class ObservableState implements MutableStateHolder {
    private final StatePolicy policy;
    private final Set<RestartScope> readers = new LinkedHashSet<>();
    private Object value;

    ObservableState(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        Writer writer = Writer.composing;
        RestartScope scope = writer == null ? null : writer.currentScope();
        if (scope != null) {
            readers.add(scope);
        }
        return value;
    }

    /**
     * Unlike the runtime's snapshot state, a write needs no snapshot apply: it invalidates the
     * recorded readers at once.
     */
    @Override
    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        for (RestartScope scope : readers) {
            scope.invalidate();
        }
        readers.clear();
    }
}
