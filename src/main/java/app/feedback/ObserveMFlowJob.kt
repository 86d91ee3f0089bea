package app.feedback

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's description flow.
 */
class ObserveMFlowJob(private val holder: FeedbackFragment) {
    suspend operator fun invoke() {
        // Suspends while the flow runs; a new value cancels unfinished handling.
        holder.feedbackViewModel.description.collectLatest(TaskIdCoroutine(holder, null) as suspend (Any?) -> Unit)
    }
}
