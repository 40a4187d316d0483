/*
 * Navigates a real MainActivity's route controller and reads the screen as its texts, using the
 * helper from StartLauncherTest. Most destinations show their route pattern followed by one line
 * per argument, so the tests check route matching and argument parsing together. The looper is
 * idled after each navigation so the screen reflects the new top of the back stack.
 */
package nav;

import static app.StartLauncherTest.texts;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import app.MainActivity;
import java.util.List;
import java.util.Map;
import navgraph.AnimatedGraph;
import navigation.GraphBuilder;
import navigation.RouteController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppNavGraphTest {
    /**
     * Built fresh for each test method, so back stacks never carry over between tests.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private List<String> screen() {
        ShadowLooper.idleMainLooper();
        return texts(activity.findViewById(android.R.id.content));
    }

    private List<String> open(String route) {
        activity.controller.navigate(route);
        return screen();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String label) {
        ((View) find(activity.findViewById(android.R.id.content), label).getParent()).performClick();
    }

    @Test
    public void graphOpensEveryRouteWithItsArgumentsAndPops() {
        assertEquals(List.of("package_detail/{packageId}", "packageId: 42"), open("package_detail/42"));
        assertEquals(List.of("carton_detail/{boxId}", "boxId: 7"), open("carton_detail/7"));
        // An omitted optional query still matches the query route, and its argument shows as null.
        assertEquals(List.of("public_tracking?code={code}", "code: null"), open("public_tracking"));
        assertEquals(List.of("public_tracking?code={code}", "code: AB12"), open("public_tracking?code=AB12"));
        assertEquals(List.of("code_entry/{email}/{context}", "email: a@b.c", "context: signup"), open("code_entry/a@b.c/signup"));
        for (String route : ("sender_home new_package agent_reception agent_cartons agent_arrivals agent_pickup"
                + " admin_staff admin_supervision admin_packages onboarding choose_password totp_enroll").split(" ")) {
            assertEquals(List.of(route), open(route));
        }
        // Popping returns true and brings back choose_password, the route opened just before
        // totp_enroll.
        assertTrue(activity.controller.popBackStack());
        assertEquals(List.of("choose_password"), screen());

        // A separate builder named auth_graph, filled by AppNavGraph, shows that its first
        // destination is a nested graph starting at onboarding.
        GraphBuilder root = new GraphBuilder(activity.controller.navigators, "auth_graph", null);
        new AppNavGraph(activity.controller, activity.flag, 0).invoke(root);
        AnimatedGraph auth = (AnimatedGraph) root.destinations.get(0);
        assertEquals("onboarding", auth.startRoute);
    }

    @Test
    public void accountOpensCartonsAndLogsOut() {
        assertTrue(open("account").containsAll(List.of("Account", "Cartons", "Log out")));
        click("Cartons");
        assertEquals(List.of("agent_cartons"), screen());
        activity.controller.popBackStack();
        screen();
        click("Log out");
        // After logging out, onboarding is the only entry left, so popping fails.
        assertEquals(List.of("onboarding"), screen());
        assertFalse(activity.controller.popBackStack());
    }

    @Test
    public void routesMatchPathArgumentsAndOptionalQueries() {
        RouteController controller = activity.controller;
        // Path arguments are URL-decoded: x%2Fy becomes x/y.
        controller.navigate("carton_detail/x%2Fy");
        assertEquals(Map.of("boxId", "x/y"), controller.getCurrentEntry().arguments);
        // An unknown query key is ignored; the query route still matches with code left null.
        controller.navigate("public_tracking?other=1");
        assertEquals("public_tracking?code={code}", controller.getCurrentEntry().destination.route);
        assertNull(controller.getCurrentEntry().arguments.get("code"));
        // Navigating to the graph's route lands on its start destination.
        controller.navigate("auth_graph");
        assertEquals("onboarding", controller.getCurrentEntry().destination.route);
        int depth = controller.backStack.size();
        // Unknown routes and missing or extra path segments each throw without changing the back
        // stack depth.
        for (String route : List.of("nowhere", "carton_detail", "carton_detail/7/8", "package_detail/1/x")) {
            assertThrows(IllegalArgumentException.class, () -> controller.navigate(route));
        }
        assertEquals(depth, controller.backStack.size());
    }
}
