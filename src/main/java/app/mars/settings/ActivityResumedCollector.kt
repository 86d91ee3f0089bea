/*
 * Runs an ActivityObserverCoroutine each time the activity reaches RESUMED and cancels it when the
 * activity leaves that state.
 */
package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity
import kotlinx.coroutines.CoroutineScope

class ActivityResumedCollector(private val activity: MarsSettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke does not return
        // before then.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ActivityObserverCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
