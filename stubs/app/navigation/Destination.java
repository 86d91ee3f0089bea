// Stand-in for androidx.navigation.NavDestination under an invented name: is the real class.
package app.navigation;

import androidx.navigation.NavDestination;

public class Destination extends NavDestination {
    public Destination(String navigatorName) {
        super(navigatorName);
    }
}
