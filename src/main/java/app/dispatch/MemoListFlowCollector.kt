package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity

/**
 * Index 2 routes values to the paged-data branch with delayed refresh.
 */
suspend fun MemoListActivity.observePagedState(): Nothing = (
    viewModel.pagedStateFlow
        .collect(MemoListEventCollector(this, index = 2))
    )
