// Stand-in for androidx.navigation.ui's BottomNavigationView.setupWithNavController (navigation-ui is not served):
// selecting an item navigates to the destination of the same id as NavigationUI.onNavDestinationSelected does (single
// top, popping up to the graph's start with the tab's pages saved, a tab's saved pages restored when it is selected
// again), and the checked item follows the destination.
@file:JvmName("BottomNavigationViewKt")
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true).build()
        if (navController.currentDestination?.id != item.itemId) navController.navigate(item.itemId, null, options)
        true
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val item = menu.findItem(destination.id)
        if (item != null) item.isChecked = true
    }
}
