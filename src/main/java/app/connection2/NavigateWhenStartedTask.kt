/*
 * Navigates to the pair's first destination once the activity is started, if the home tab is still
 * selected, and leaves the second element unused.
 */
package app.connection2

import androidx.lifecycle.withStarted
import cn.taltenex.mercury.R
import timber.log.Timber
import cn.taltenex.mercury.main.MainActivity

class NavigateWhenStartedTask(private val activity: MainActivity) {
    suspend operator fun invoke(data: Pair<NavDestination, Any?>) {
        // Waits until the activity is at least STARTED before touching the nav controller.
        activity.lifecycle.withStarted {
            // This is rechecked inside the block because the tab may change while waiting for
            // STARTED.
            if (activity.tabSelectionFlow.value == R.id.homeFragment) {
                try {
                    MainActivity.navigateToDestination(activity, activity.navController, data.first.resId)
                } catch (e: Exception) {
                    Timber.d(e, "navController navigate error")
                }
            }
        }
    }
}
