/*
 * Keeps a NavigationBarView's checked menu items in step with the current navigation destination.
 * On each destination change it looks up the view through a weak reference, skips NavGraph
 * destinations, and checks every menu item that MenuItemMatcher matches to the new destination.
 */
package app.navmenu;

import com.google.android.material.navigation.NavigationBarView;

import android.view.Menu;
import android.view.MenuItem;

import app.misc2.MenuItemMatcher;
import app.navigation.NavController;
import app.navigation.NavDestination;
import app.navigation.NavGraph;
import app.navigation.OnDestinationChangedListener;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MenuNavListener implements OnDestinationChangedListener {
    /**
     * Held weakly so this listener does not keep the view alive; once the view is collected, the
     * listener removes itself on the next change.
     */
    public final WeakReference viewRef;
    public final NavController controller;

    public MenuNavListener(WeakReference weakReference, NavController navController) {
        this.viewRef = weakReference;
        this.controller = navController;
    }

    @Override // app.navigation.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        NavigationBarView navigationMenuView = (NavigationBarView) this.viewRef.get();
        if (navigationMenuView == null) {
            // The menu view is gone, so this listener unregisters itself.
            this.controller.onDestinationChangedListeners.remove(this);
            return;
        }
        // NavGraph destinations leave the menu as it is, so the last checked item stays checked.
        if (navDestination instanceof NavGraph) {
            return;
        }
        Menu menu = navigationMenuView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            if (MenuItemMatcher.matches(item.getItemId(), navDestination)) {
                // Items are only ever set checked here, never unchecked, and every matching item
                // is checked, not just the first.
                item.setChecked(true);
            }
        }
    }
}
