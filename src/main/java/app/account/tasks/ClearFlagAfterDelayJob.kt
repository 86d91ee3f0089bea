package app.account.tasks

import O0.r_2
import androidx.compose.runtime.MutableState
import app.ui.compose.F0_2
import kotlinx.coroutines.delay

/**
 * Coroutine task: if the flag is set, waits 500ms, calls the owner and the optional
 * callback, then clears the flag.
 */
suspend fun clearFlagAfterDelayJob(
    owner: r_2,
    flagCallback: F0_2?,
    flagState: MutableState<Boolean>,
) {
    if (!flagState.value) return
    // Cancelling during this wait skips both calls and leaves the flag true.
    delay(500L)
    owner.b()
    flagCallback?.b()
    flagState.value = false
}
