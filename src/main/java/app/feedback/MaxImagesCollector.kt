package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MaxImagesCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous handler when a new maxImages value arrives.
        fragment.getViewModel().maxImages.collectLatest(CountdownLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
