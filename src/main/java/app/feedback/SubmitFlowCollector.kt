/*
 * Collects the view model's submitFlow and hands each value to a fresh ApplyStateLambda;
 * collectLatest cancels a handler still running when a newer value arrives.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class SubmitFlowCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackUploadFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().submitFlow.collectLatest(ApplyStateLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
