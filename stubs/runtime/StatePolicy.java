// Stand-in for the composition runtime's state equivalence policy.
package runtime;

public class StatePolicy {
    /** Values that are equal are the same state. */
    public static final StatePolicy structural = new StatePolicy();

    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
