/*
 * Resets the feedback screen when run as a coroutine body: it clears the log path, emits page
 * index 0, and cancels the upload task if one is set.
 */
package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedbackClearCoroutine(
    val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this overload builds the same object as the primary
     * constructor.
     */
    constructor(viewModel: FeedbackViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logPathState.value = null
        viewModel.pageIndexState.emit(0)
        viewModel.uploadTask?.cancel()
    }
}
