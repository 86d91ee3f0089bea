/*
 * Coroutine body, run with a CoroutineScope receiver, that clears the view model's cached feedback
 * through its feedback cache repository.
 */
package app.account

import cn.taltenex.mercury.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the cached feedback.
 */
class FeedBackCacheDeleter(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedBackCacheRepository.deleteCache()
    }
}
