package app.feedback

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's general settings flow.
 */
class ObserveGFlowJob(private val holder: FeedbackFragment) {
    suspend operator fun invoke() {
        // Suspends while the flow runs; a new value cancels unfinished handling.
        holder.feedbackViewModel.generalSettingsFlow.collectLatest(GeneralSettingsCollector(holder, null) as suspend (Any?) -> Unit)
    }
}
