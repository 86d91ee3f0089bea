package app.connectivity2

import kotlinx.coroutines.flow.update

// HistoryViewModel 的本地方法：
// 订阅数据库的 Flow，实时更新历史文件列表
suspend fun HistoryViewModel.observeHistoryFiles() = run {
    // 监听数据库变化（file_history 按 lastModified 倒序）
    historyDao.getAllHistory().collect {
        // update applies the copy atomically, so concurrent changes to other state fields are
        // kept.
        _uiState.update { currentState ->
            currentState.copy(
                fileHistories = it
            )
        }
    }
    Unit
}
