package app.connectivity2

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory

// FileHistoryViewModel 的清空历史记录方法：
// 1. 清空本地历史文件（fileStorage.deleteFiles）
// 2. 从数据库中删除这些历史记录
suspend fun FileHistoryViewModel.clearFileHistory(fileList: List<FileHistory>) = run {
    // 1. 清空本地历史文件
    fileStorage.deleteFiles(fileList)
    // 2. 清空历史记录列表
    historyDao.deleteHistories(fileList)
    // Unit keeps the inferred return type independent of the DAO call.
    Unit
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ClearFileHistory(
    private val viewModel: FileHistoryViewModel,
    private val fileList: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.clearFileHistory(fileList.filterIsInstance<FileHistory>())
    }
}
