/*
 * Hands three things to androidx.lifecycle.f0_2.m: the activity's lifecycle,
 * Lifecycle.State.STARTED and a RadioStationObserveContinuation bound to the activity.
 * RadioStationLifecycleCollector runs that call as a suspend lambda and leaves its CoroutineScope
 * argument unused.
 */
package app.gesture.settings

import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MarsRadioStationActivity.collectRadioStationLifecycle() {
    androidx.lifecycle.f0_2.m(
        lifecycle,
        Lifecycle.State.STARTED,
        RadioStationObserveContinuation(this, null),
    )
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class RadioStationLifecycleCollector(private val activity: MarsRadioStationActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRadioStationLifecycle()
    }
}
