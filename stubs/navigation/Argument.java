// Stand-in for the navigation library's argument of a destination.
package navigation;

public final class Argument {
    public final ArgType type;
    public final boolean nullable;
    public final boolean hasDefault;

    public Argument(ArgType type, boolean nullable, boolean hasDefault) {
        this.type = type;
        this.nullable = nullable;
        this.hasDefault = hasDefault;
    }
}
