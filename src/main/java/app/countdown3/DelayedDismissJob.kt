package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun MessageDialogFragment.delayedDismissJob() {
    try {
        val remainingMs = 1500L
        
        delay(remainingMs)
        
        // The callback gets the result before the dialog closes; closing only happens while
        // attached.
        dismissAction?.invoke(isSuccess)
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Dismiss anyway when something other than cancellation failed.
        dismissAction?.invoke(isSuccess)
        dismiss()
    }
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class DelayedDismissJob(private val fragment: MessageDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.delayedDismissJob()
}
