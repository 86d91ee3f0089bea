package app.connectivity2

import kotlinx.coroutines.flow.update

// HistoryViewModel 的本地方法：
// 订阅数据库的 Flow，实时更新历史文件列表
suspend fun HistoryViewModel.observeHistoryFiles() = run {
    // 监听数据库变化（file_history 按 lastModified 倒序）
    historyDao.getAllHistory().collect {
        // Each emission replaces the whole list.
        history.value = it
    }
    Unit
}

// The launch block HistoryViewModel's constructor builds (new ObserveHistoryFiles(viewModel, null)).
class ObserveHistoryFiles(
    private val viewModel: HistoryViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.observeHistoryFiles()
}
