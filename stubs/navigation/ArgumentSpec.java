// Stand-in for the navigation library's mutable argument spec, read into an Argument.
package navigation;

public final class ArgumentSpec {
    public ArgType type;
    public boolean nullable;
    public boolean hasDefault;
}
