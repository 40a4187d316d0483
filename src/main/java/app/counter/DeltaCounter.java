/*
 * Wraps a mutable integer count with equality, hashing and text based only on that count.
 */
package app.counter;

import app.core.AppHelpers;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        DeltaCounter that = (DeltaCounter) other;
        return count == that.count;
    }

    @Override
    public final int hashCode() { return Integer.hashCode(count); }

    /**
     * With count 3 this yields "DeltaCounter(count=3)".
     */
    @Override
    public final String toString() { return AppHelpers.appendIntChar(new StringBuilder("DeltaCounter(count="), this.count, ')'); }
}
