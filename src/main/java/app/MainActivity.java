/*
 * Builds a vertical LinearLayout as the content view, then a LocalValueMap that maps
 * ViewModelOwnerLocal to this activity, a RouteController and a boolean state starting at false,
 * and hands the controller and state to AppNavGraph. Composition runs last, through a Writer over
 * the layout and the locals, with RouteHost hosting the graph at "auth_graph". View models live in
 * a map owned by the activity, which ViewModelLookup reads and fills by class name.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import creation.ExtrasBundle;
import extras.DefaultExtras;
import java.util.HashMap;
import java.util.Map;
import nav.AppNavGraph;
import navigation.RouteController;
import navigation.RouteHost;
import owners.ViewModelOwnerLocal;
import results.NoResult;
import runtime.LocalValueMap;
import runtime.ObservableState;
import runtime.RuntimeSupport;
import runtime.StatePolicy;
import runtime.Writer;

/**
 * The start of the app: composes the navigation graph into its content view, opening at the auth
 * graph. It is the view-model owner of everything composed there.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /**
     * getViewModelStore returns this map itself, so entries ViewModelLookup puts here stay for the
     * life of the activity, one per class name.
     */
    private final Map<String, ViewModel> viewModelStore = new HashMap<>();
    /**
     * Public so StartLauncherTest can navigate and read the current entry after setup.
     */
    public RouteController controller;
    public ObservableState flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        LocalValueMap locals = new LocalValueMap();
        // Must be in the locals before compose runs, since composed screens look up their
        // view-model owner through them.
        locals.put(ViewModelOwnerLocal.class, this);
        controller = new RouteController();
        flag = RuntimeSupport.mutableStateOf(Boolean.FALSE, StatePolicy.structural);
        AppNavGraph graph = new AppNavGraph(controller, flag, 0);
        new Writer(content, locals).compose((writer, changed) -> {
            RouteHost.host(controller, "auth_graph", graph, (Writer) writer, 0);
            return NoResult.INSTANCE;
        });
    }

    @Override
    public Map<String, ViewModel> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ExtrasBundle getDefaultViewModelCreationExtras() {
        return DefaultExtras.DEFAULT;
    }
}
