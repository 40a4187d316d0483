// Stand-in for the navigation library's argument type.
package navigation;

public final class ArgType {
    public final String name;

    public ArgType(String name) {
        this.name = name;
    }
}
