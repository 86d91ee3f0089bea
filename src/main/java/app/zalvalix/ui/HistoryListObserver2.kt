package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun ZalvalixHistoryListActivity.observeHistoryListUiState() {
    viewModel.uiStateFlow.collect { uiState ->
        renderUiState(uiState)
    }
}
