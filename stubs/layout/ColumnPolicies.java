// Stand-in for the composition layout's column measure policy factory.
package layout;

import runtime.Writer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(int arrangement, int alignment, Writer composer, int changed) {
        return new ColumnPolicy(arrangement | alignment);
    }
}
