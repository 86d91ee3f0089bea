package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LogEventFlowCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an in-progress RetryCounterLambda run when a new event arrives.
        fragment.getViewModel().logEventFlow.collectLatest(RetryCounterLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
