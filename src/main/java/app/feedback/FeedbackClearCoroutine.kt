package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope

class FeedbackClearCoroutine(
    val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * State is reset before the upload is cancelled; a null task is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logPathState.value = null
        viewModel.pageIndexState.emit(0)
        viewModel.uploadTask?.cancel()
    }
}
