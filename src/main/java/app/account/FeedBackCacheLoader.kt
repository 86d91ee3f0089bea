/*
 * Reads the cached feedback, then sets loadingState from whether one exists and keeps it in
 * pendingFeedBack.
 */
package app.account

import cn.taltenex.mercury.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the cached feedback and flags whether one exists.
 */
class FeedBackCacheLoader(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feedBack = viewModel.feedBackCacheRepository.getCache()
        // An empty cache sets loadingState to false and pendingFeedBack to null.
        viewModel.loadingState.value = (feedBack != null)
        viewModel.pendingFeedBack = feedBack
    }
}
