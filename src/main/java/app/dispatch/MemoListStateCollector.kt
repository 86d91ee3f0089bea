package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity

/**
 * Returns Nothing: collecting this flow suspends until the coroutine is cancelled.
 */
suspend fun MemoListActivity.observeFilterState(): Nothing = (
    viewModel.filterStateFlow
        .collect(MemoListEventCollector(this, index = 0))
    )
