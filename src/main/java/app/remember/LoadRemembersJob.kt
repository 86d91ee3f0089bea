package app.remember

import cn.taltenex.mercury.remember.entity.PagedData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlinx.coroutines.flow.update

/**
 * 加载数据协程逻辑 加载第一页数据并更新状态
 */
suspend fun RememberViewModel.loadRemembersJob() {
    // A null first page yields an empty list, and any earlier error is cleared.
    val firstPage = loadPage(1) ?: emptyList()
    pagedState.update {
        PagedData(
            data = partitionByReminder(firstPage),
            page = 1,
            isLoading = false,
            error = null
        )
    }
    syncTime.value = System.currentTimeMillis()
}
