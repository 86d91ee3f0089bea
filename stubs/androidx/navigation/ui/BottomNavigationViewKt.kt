// Stand-in for androidx.navigation.ui's BottomNavigationView.setupWithNavController (navigation-ui is not served):
// selecting an item navigates to the destination of the same id, and the checked item follows the destination.
@file:JvmName("BottomNavigationViewKt")
package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        if (navController.currentDestination?.id != item.itemId) navController.navigate(item.itemId)
        true
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val item = menu.findItem(destination.id)
        if (item != null) item.isChecked = true
    }
}
