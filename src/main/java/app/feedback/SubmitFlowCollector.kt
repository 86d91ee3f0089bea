package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SubmitFlowCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the latest submitFlow value is handled; slower earlier handling gets cancelled.
        fragment.getViewModel().submitFlow.collectLatest(ApplyStateLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
