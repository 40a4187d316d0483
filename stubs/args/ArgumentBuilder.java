// Stand-in for the navigation library's argument builder: it yields an argument's spec.
package args;

import navigation.ArgumentSpec;

public final class ArgumentBuilder {
    /** The spec that prepare() makes: no type, not nullable, no default until set. */
    public ArgumentSpec spec;

    public ArgumentBuilder(int mask) {
    }

    public void prepare() {
        spec = new ArgumentSpec();
    }
}
