package app.zalvalix.ui

import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the Bluetooth check-and-connect step (ZalvalixLaunchSuspend) each time the preview screen
 * is started.
 */
class RepeatOnStartedJob(private val activity: ZalvalixActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.lifecycle.f0_2.n(activity, Lifecycle.State.STARTED, ZalvalixLaunchSuspend(activity, null))
    }
}
