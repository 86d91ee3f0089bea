package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun ZalvalixHistoryListActivity.observeHistoryListUiState() {
    viewModel.uiState.collect { uiState ->
        renderUiState(uiState)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class HistoryListObserver2(private val activity: ZalvalixHistoryListActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeHistoryListUiState()
    }
}
