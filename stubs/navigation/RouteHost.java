// Stand-in for the navigation library's nav host composable: it shows the controller's current entry.
package navigation;

import functions.OneArgFunction;
import lang.UnitValue;
import navgraph.AnimatedGraph;
import runtime.SlotMarkers;
import runtime.Writer;

public final class RouteHost {
    private static final int HOST_KEY = 1863;

    private RouteHost() {
    }

    /**
     * Builds the graph once through builder, hands it to the controller, and composes the current
     * entry's content with that entry; a change of entry reruns this host.
     */
    public static void host(RouteController controller, String startRoute, OneArgFunction builder, Writer composer, int changed) {
        composer.startRestartGroup(HOST_KEY);
        if (composer.rememberedValue() == SlotMarkers.empty) {
            GraphBuilder graph = new GraphBuilder(controller.navigators, startRoute, null);
            builder.invoke(graph);
            Destination built = graph.build();
            controller.setGraph((AnimatedGraph) built);
            composer.updateRememberedValue(built);
        }
        RouteController.Entry entry = controller.getCurrentEntry();
        // One group per entry, so that a new entry never reads back another's remembered values.
        composer.startReplaceGroup(System.identityHashCode(entry));
        entry.destination.content.invoke(composer, entry);
        composer.end(false);
        composer.endRestartGroup().block = (writer, force) -> {
            host(controller, startRoute, builder, (Writer) writer, changed | 1);
            return UnitValue.INSTANCE;
        };
    }
}
