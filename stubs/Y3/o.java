// Stand-in for androidx.navigation.compose.DialogNavigator under its minified name (R8; navigation-compose is not on
// the class path, Compose being the plain stand-in runtime): a Navigator of dialog destinations over the real
// navigation runtime. i(entry, savedState) is popBackStack: the dialog host calls it when a dialog is dismissed.
package Y3;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.List;

@Navigator.Name("dialog")
public class o extends Navigator<NavDestination> {
    @Override
    public NavDestination createDestination() {
        return new NavDestination(this);
    }

    @Override
    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        for (NavBackStackEntry entry : entries) {
            getState().push(entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        getState().popWithTransition(popUpTo, savedState);
    }

    /** popBackStack of the dismissed dialog's entry. */
    public void i(NavBackStackEntry popUpTo, boolean savedState) {
        popBackStack(popUpTo, savedState);
    }
}
