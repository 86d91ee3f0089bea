// Stand-in for androidx.navigation.NavHostController under an invented name: the NavHostController stand-in
// W3.H_2, with navigate(route)$default as navigateDefault.
package app.navigation;

import android.content.Context;

public class NavController extends W3.H_2 {
    public NavController(Context context) {
        super(context);
        // Destination changes of the real controller reach the listeners of this package's form.
        addOnDestinationChangedListener((controller, destination, arguments) -> {
            NavDestination changed = destination instanceof androidx.navigation.NavGraph
                    ? new NavGraph(destination.getId(), destination.getRoute())
                    : new NavDestination(destination.getId(), destination.getRoute());
            for (app.navigation.OnDestinationChangedListener listener : onDestinationChangedListeners) {
                listener.onDestinationChanged(this, changed);
            }
        });
    }

    /** Listeners in this package's form (controller, destination); a listener removes itself from this list. */
    public final java.util.List<app.navigation.OnDestinationChangedListener> onDestinationChangedListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** navigate(destination, args, entry, restoredEntries): shows a restored back-stack entry's destination. */
    public void navigate(NavDestination destination, android.os.Bundle args, NavEntry entry, java.util.List restoredEntries) {
        if (destination.route != null) {
            navigate(destination.route);
        }
    }

    /** navigate$default(controller, route, navOptions, extras, mask): navigates to route with the defaults. */
    public static void navigateDefault(NavController controller, String route, Object navOptions, int defaults) {
        controller.navigate(route);
    }
}
