// Stand-in for the composition runtime's writable state.
package state;

public interface MutableStateHolder {
    void setValue(Object value);
}
