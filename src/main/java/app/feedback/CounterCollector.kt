/*
 * Collects the view model's counter flow for the upload fragment and hands each value to a fresh
 * RetryFailedUploads handler; collectLatest cancels a handler still running when a newer value
 * arrives.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class CounterCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackUploadFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().counter.collectLatest(RetryFailedUploads(fragment, null) as suspend (Any?) -> Unit)
    }
}
