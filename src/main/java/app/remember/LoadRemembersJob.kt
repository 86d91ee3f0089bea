/*
 * Loads page 1 and replaces the whole paged state with it; a null page becomes an empty list.
 */
package app.remember

import cn.taltenex.mercury.remember.entity.PagedData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * 加载数据协程逻辑 加载第一页数据并更新状态
 */
suspend fun RememberViewModel.loadRemembersJob() {
    val firstPage = loadPage(1) ?: emptyList()
    pagedState.update {
        PagedData(
            data = partitionByReminder(firstPage),
            currentPage = 1,
            isLoading = false,
            error = null
        )
    }
    // syncTime is stamped with the current time only after pagedState already holds the new page.
    syncTime.value = System.currentTimeMillis()
}

class LoadRemembersJob(private val viewModel: RememberViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRemembersJob()
}
