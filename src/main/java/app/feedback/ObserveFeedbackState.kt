package app.feedback

import kotlinx.coroutines.flow.collectLatest

object ObserveFeedbackState {
    suspend fun FeedbackFragment.run() {
        // Suspends while the flow emits; each new event list replaces the adapter's contents.
        viewModel().eventFlow.collectLatest { events ->
            eventAdapter.submitList(
                events
            )
        }
    }
}
