// Stand-in for the navigation library's nav host controller: a back stack of entries opened by route.
package navigation;

import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import navgraph.AnimatedGraph;
import runtime.ObservableState;
import runtime.RuntimeSupport;
import runtime.StatePolicy;

public final class RouteController {
    /** A destination opened with the arguments that its route matched. */
    public static final class Entry {
        public final Destination destination;
        public final Map<String, String> arguments;

        Entry(Destination destination, Map<String, String> arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    public final NavigatorRegistry navigators = new NavigatorRegistry();
    public final List<Entry> backStack = new ArrayList<>();
    private final ObservableState current = RuntimeSupport.mutableStateOf(null, StatePolicy.structural);
    private AnimatedGraph graph;

    /** Takes the graph and opens its start route on an empty back stack. */
    public void setGraph(AnimatedGraph graph) {
        this.graph = graph;
        navigate(graph.startRoute, true);
    }

    /** The top of the back stack; a composition that reads it recomposes when it changes. */
    public Entry getCurrentEntry() {
        return (Entry) current.getValue();
    }

    public void navigate(String route) {
        navigate(route, false);
    }

    /** Opens the destination that route matches (a nested graph at its start route). */
    public void navigate(String route, boolean clearBackStack) {
        Entry entry = find(graph, route);
        if (entry == null) {
            throw new IllegalArgumentException("No destination matches route " + route);
        }
        if (clearBackStack) {
            backStack.clear();
        }
        backStack.add(entry);
        current.setValue(entry);
    }

    /** Returns to the previous entry; false when there is none. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        current.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    private static Entry find(AnimatedGraph graph, String route) {
        for (Destination destination : graph.destinations) {
            Entry entry;
            if (destination instanceof AnimatedGraph) {
                AnimatedGraph nested = (AnimatedGraph) destination;
                entry = route.equals(nested.route) ? find(nested, nested.startRoute) : find(nested, route);
            } else {
                Map<String, String> arguments = match(destination.route, route);
                entry = arguments == null ? null : new Entry(destination, arguments);
            }
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The arguments that route gives the pattern's {name} path segments and its optional
     * ?name={name} queries, or null when the paths differ.
     */
    private static Map<String, String> match(String pattern, String route) {
        Uri expected = Uri.parse(pattern);
        Uri given = Uri.parse(route);
        List<String> segments = expected.getPathSegments();
        if (segments.size() != given.getPathSegments().size()) {
            return null;
        }
        Map<String, String> arguments = new LinkedHashMap<>();
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            String value = given.getPathSegments().get(i);
            if (segment.startsWith("{")) {
                arguments.put(segment.substring(1, segment.length() - 1), value);
            } else if (!segment.equals(value)) {
                return null;
            }
        }
        for (String name : expected.getQueryParameterNames()) {
            String placeholder = expected.getQueryParameter(name);
            arguments.put(placeholder.substring(1, placeholder.length() - 1), given.getQueryParameter(name));
        }
        return arguments;
    }
}
