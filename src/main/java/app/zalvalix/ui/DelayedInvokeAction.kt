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

/** The launchable form its callers construct (the last argument is their unused continuation). */
class DelayedInvokeAction(
    private val delayMs: Long,
    private val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        delayedInvokeAction(delayMs) { action() }
    }
}
