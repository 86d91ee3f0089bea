/*
 * A suspend function object; when invoked, it passes the activity's lifecycle, the STARTED state
 * and a new LaunchCollector for the same activity to androidx.lifecycle.f0_2.m, and the
 * continuation constructor argument is ignored.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity
import kotlinx.coroutines.CoroutineScope

class ActivityLifecycleCollector(
    val activity: X2SettingsActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: X2SettingsActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val focusedState = Lifecycle.State.STARTED
        val collector = LaunchCollector(activity, null)
        androidx.lifecycle.f0_2.m(lifecycle, focusedState, collector)
    }
}
