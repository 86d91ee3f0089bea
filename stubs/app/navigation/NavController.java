// Stand-in for androidx.navigation.NavHostController under an invented name: the NavHostController stand-in
// W3.H_2, with navigate(route)$default as navigateDefault.
package app.navigation;

import android.content.Context;

public class NavController extends W3.H_2 {
    public NavController(Context context) {
        super(context);
    }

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
