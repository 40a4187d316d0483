// Stand-in for the library's name of the unit value: the same instance as lang.UnitValue.INSTANCE.
package results;

import lang.UnitValue;

public final class NoResult {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;

    private NoResult() {
    }
}
