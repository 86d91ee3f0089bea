/*
 * Steps the activity's connectState through idle, loading and done on a fixed schedule, and wraps
 * that sequence in a class that can be launched.
 */
package app.zalvalix.ui

import app.connectivity2.StateDone
import app.connectivity2.StateIdle
import app.connectivity2.StateLoading
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun StatusSequenceTask(activity: ZalvalixEditActivity) {
    val state = activity.connectState
    state.value = StateIdle
    // Idle holds for 10 seconds and loading for 5, so done is set 15 seconds after start unless
    // the coroutine is cancelled first.
    delay(10000)
    state.value = StateLoading
    delay(5000)
    state.value = StateDone
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class StatusSequenceTask(private val activity: ZalvalixEditActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the top-level sequence, suspending the caller for its full 15 seconds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        StatusSequenceTask(activity)
    }
}
