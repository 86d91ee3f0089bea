// Stand-in for androidx.navigation.NavHostController under its minified name (R8): the real class, with the
// minified members the code calls handing on to the real ones.
package W3;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public class H_2 extends NavHostController {
    // navigator provider, context, back stack, and the view model that keeps entries' stores (not kept here)
    public final X_2 v;
    public final Context a;
    public final BackStack g = new BackStack();
    public Object p;
    // currentBackStackEntryFlow
    public final Flow<NavBackStackEntry> E = getCurrentBackStackEntryFlow();
    public final Lazy<I_2> C;

    public class BackStack {
        // lastOrNull
        public NavBackStackEntry k() { return getCurrentBackStackEntry(); }
    }

    public H_2(Context context) {
        super(context);
        this.a = context;
        this.v = new X_2();
        for (Navigator<?> navigator : getNavigatorProvider().getNavigators().values()) v.addNavigator(navigator);
        // The graph navigator looks destinations' navigators up in the provider it was made with: one over v.
        v.addNavigator(new androidx.navigation.NavGraphNavigator(v));
        setNavigatorProvider(v);
        this.C = LazyKt.lazy(() -> new I_2(context, v));
    }

    // hostLifecycleState
    public Lifecycle.State j() { return getHostLifecycleState$navigation_runtime_release(); }

    public NavDestination h() { return getCurrentDestination(); }

    public NavGraph i() { return getGraph(); }

    public boolean q() { return popBackStack(); }

    public void A(LifecycleOwner owner) { setLifecycleOwner(owner); }

    public void B(ViewModelStore store) { setViewModelStore(store); }

    public void w(Bundle state) { restoreState(state); }

    public void z(NavGraph graph, Bundle args) { setGraph(graph, args); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void o(Function1 builder, String route) {
        L_2 options = new app.navigation.NavigateBuilder();
        builder.invoke(options);
        navigate(route, options.build());
    }

    public static void p(H_2 controller, String route, Object navOptions, int defaults) { controller.navigate(route); }
}
