package app.zalvalix.ui

import app.connectivity2.StateIdle
import app.connectivity2.StateLoading
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes zalvalix UI state to render text updates.
 */
suspend fun ZalvalixActivity.observeZalvalixStates() {
    // Renders each emitted state and suspends until the flow completes or the caller is cancelled.
    viewModel.linesReader.collect { state ->
        renderState(state)
    }
}

/**
 * The activity's I/O flag follows the preview state: it is set while the glasses are starting
 * (idle or loading) and cleared for any other state.
 */
private fun ZalvalixActivity.renderState(state: Any?) {
    stateFlag.value = state == StateIdle || state == StateLoading
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ZalvalixStateObserver(private val activity: ZalvalixActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeZalvalixStates()
    }
}
