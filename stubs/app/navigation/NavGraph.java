// Stand-in for androidx.navigation.NavGraph under an invented name: the NavDestination stand-in of this package
// for a destination that is a graph (app.navigation.NavController makes it for the real controller's NavGraph).
package app.navigation;

public class NavGraph extends NavDestination {
    public NavGraph(int id, String route) {
        super(id, route);
    }
}
