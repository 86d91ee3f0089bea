package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UploadProgressCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer progress value cancels any unfinished handler run for the previous one.
        fragment.getViewModel().uploadProgress.collectLatest(ProgressUpdateLambda(fragment, null) as suspend (Any?) -> Unit)
    }
}
