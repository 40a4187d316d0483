// Stand-in for the navigation library's destination: a route, its arguments and its content.
package navigation;

import callbacks.TwoArgFunction;
import java.util.List;

public class Destination {
    public final String route;
    public final List<NamedArgument> arguments;
    /** Composed with the writer and the back-stack entry; null for a graph. */
    public final TwoArgFunction content;

    public Destination(String route, List<NamedArgument> arguments, TwoArgFunction content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }
}
