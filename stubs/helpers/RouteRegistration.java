// Stand-in for the navigation library's composable-screen registration on a graph builder.
package helpers;

import callbacks.TwoArgFunction;
import java.util.List;
import navigation.Destination;
import navigation.GraphBuilder;

public final class RouteRegistration {
    private RouteRegistration() {
    }

    /** Adds a screen; mask bit 1 set means arguments takes its default, no arguments. */
    public static void addScreen(GraphBuilder builder, String route, List arguments, TwoArgFunction content, int mask) {
        builder.destinations.add(new Destination(route, (mask & 2) != 0 ? List.of() : arguments, content));
    }
}
