// Stand-in for the navigation library's argument types: the string type taken when none is set.
package navigation;

public final class ArgTypes {
    public static final ArgType FALLBACK_TYPE = new ArgType("string");

    private ArgTypes() {
    }
}
