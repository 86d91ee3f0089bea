// Stand-in for androidx.navigation.compose.ComposeNavigator under its minified name (R8; navigation-compose is not on
// the class path, Compose being the plain stand-in runtime): a Navigator of composable destinations over the real
// navigation runtime. onTransitionComplete marks an entry's transition done in the navigator's state, as NavHost's
// dispose step does for every entry still in transition.
package Y3;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.List;

@Navigator.Name("composable")
public class i_2 extends Navigator<NavDestination> {
    @Override
    public NavDestination createDestination() {
        return new NavDestination(this);
    }

    @Override
    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        for (NavBackStackEntry entry : entries) {
            getState().pushWithTransition(entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        getState().popWithTransition(popUpTo, savedState);
    }

    public void onTransitionComplete(NavBackStackEntry entry) {
        getState().markTransitionComplete(entry);
    }
}
