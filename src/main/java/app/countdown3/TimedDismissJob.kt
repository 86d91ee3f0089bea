package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

suspend fun TextDialogFragment.timedDismissJob() {
    // Closes the dialog three seconds after this job starts, unless it is cancelled.
    delay(3000)
    dismissAllowingStateLoss()
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class TimedDismissJob(private val fragment: TextDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.timedDismissJob()
}
