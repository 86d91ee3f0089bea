/*
 * Collects the view model's uploadProgress flow and hands each value to a fresh
 * ProgressUpdateLambda; collectLatest cancels a handler still running when a newer value arrives.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class UploadProgressCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackUploadFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().uploadProgress.collectLatest(ProgressUpdateLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
