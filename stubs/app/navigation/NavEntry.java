// Stand-in for androidx.navigation.NavBackStackEntry as the NavController internals under invented names use it
// (restoring a saved back stack): the destination it shows and its arguments.
package app.navigation;

import android.os.Bundle;

public class NavEntry {
    public final NavDestination destination;
    public final Bundle arguments;

    public NavEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
