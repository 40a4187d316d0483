// Stand-in for the navigation library's graph builder: destinations gathered into a graph.
package navigation;

import java.util.ArrayList;
import java.util.List;
import navgraph.AnimatedGraph;

public final class GraphBuilder {
    public final NavigatorRegistry navigators;
    public final List<Destination> destinations = new ArrayList<>();
    private final String startRoute;
    private final String route;

    public GraphBuilder(NavigatorRegistry navigators, String startRoute, String route) {
        this.navigators = navigators;
        this.startRoute = startRoute;
        this.route = route;
    }

    public Destination build() {
        return new AnimatedGraph(route, startRoute, destinations);
    }
}
