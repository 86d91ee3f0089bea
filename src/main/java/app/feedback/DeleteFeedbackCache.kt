package app.feedback

object DeleteFeedbackCache {
    suspend fun FeedbackFragment.run() {
        // Suspends until the view model's repository has cleared the feedback cache.
        feedbackViewModel.cacheRepository.deleteCache()
    }
}
