package app.zalvalix.ui

import kotlinx.coroutines.delay

/**
 * Waits for the given delay, then runs the action.
 */
suspend fun delayedInvokeAction(delayMs: Long, action: () -> Unit) {
    // If the calling coroutine is cancelled during this wait, the action never runs.
    delay(delayMs)

    action()
}
