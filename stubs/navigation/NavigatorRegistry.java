// Stand-in for the navigation library's navigator provider, which a graph builder is given.
package navigation;

public final class NavigatorRegistry {
}
