package app.account.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Coroutine task: waits [delayMs] milliseconds, then sets the flag state to true.
 */
suspend fun setFlagAfterDelayJob(
    delayMs: Long,
    flagState: MutableState<Boolean>,
) {
    delay(delayMs)
    // Not reached if the coroutine is cancelled during the delay.
    flagState.value = true
}
