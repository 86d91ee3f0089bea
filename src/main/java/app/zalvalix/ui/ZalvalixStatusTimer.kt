package app.zalvalix.ui

import app.connectivity2.StateDone
import app.connectivity2.StateIdle
import app.connectivity2.StateLoading
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Performs timed status transitions for the zalvalix preview.
 */
suspend fun ZalvalixActivity.runStatusUpdateTimer() {
    viewModel.setUiState(StateIdle)
    // Idle for 10 s, then Loading for 5 s, then Done: 15 s in total unless cancelled.
    delay(10000)
    viewModel.setUiState(StateLoading)
    delay(5000)
    viewModel.setUiState(StateDone)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ZalvalixStatusTimer(private val activity: ZalvalixActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runStatusUpdateTimer()
    }
}
