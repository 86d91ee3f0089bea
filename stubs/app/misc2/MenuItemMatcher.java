// Stand-in for androidx.navigation.ui.NavigationUI.matchDestination (navigation-ui is not served) under an
// invented name: whether a menu item's id names the destination.
package app.misc2;

import app.navigation.NavDestination;

public final class MenuItemMatcher {
    private MenuItemMatcher() {}

    /** NavigationUI.matchDestination(destination, destId): the destination has that id. */
    public static boolean matches(int destId, NavDestination destination) {
        return destination != null && destination.id == destId;
    }
}
