// Stand-in for the animated navigation library's graph: destinations, a start route and transitions.
package navgraph;

import java.util.List;
import navigation.Destination;

public final class AnimatedGraph extends Destination {
    public final String startRoute;
    public final List<Destination> destinations;
    public Object enterTransition;
    public Object exitTransition;
    public Object popEnterTransition;
    public Object popExitTransition;
    public Object sizeTransform;

    public AnimatedGraph(String route, String startRoute, List<Destination> destinations) {
        super(route, List.of(), null);
        this.startRoute = startRoute;
        this.destinations = destinations;
    }
}
