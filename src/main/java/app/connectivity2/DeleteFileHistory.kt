/*
 * Removes one history entry by deleting its stored file by file name first, then its database row
 * by id.
 */
package app.connectivity2

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory

// FileHistoryViewModel 的删除历史记录方法：
// 1. 删除本地历史文件（fileStorage.deleteFile）
// 2. 从数据库中删除该历史记录
suspend fun FileHistoryViewModel.deleteFileHistory(fileHistory: FileHistory) = run {
    // 1. 删除本地历史文件
    fileStorage.deleteFile(fileHistory.fileName)
    // 2. 删除历史记录
    fileHistory.id.let { id ->
        historyDao.deleteHistory(id)
    }
    Unit
}
