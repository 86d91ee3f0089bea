package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity

/**
 * Index 1 routes values to the same response handling as index 0.
 */
suspend fun MemoListActivity.observeEventState(): Nothing = (
    viewModel.eventStateFlow
        .collect(MemoListEventCollector(this, index = 1))
    )
