// Stand-in for androidx.navigation.NavDestination as the NavController internals under invented names use it: the
// destination's id and route.
package app.navigation;

public class NavDestination {
    public final int id;
    public final String route;

    public NavDestination(int id, String route) {
        this.id = id;
        this.route = route;
    }
}
