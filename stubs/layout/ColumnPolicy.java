// Stand-in for the composition layout's column measure policy: children stacked with a gravity.
package layout;

public final class ColumnPolicy {
    public final int gravity;

    ColumnPolicy(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return gravity;
    }
}
