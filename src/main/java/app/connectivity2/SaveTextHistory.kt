/*
 * Writes text to a new file and records it in the database only if the write succeeds; on failure
 * it returns a record with an empty file name and saves nothing.
 */
package app.connectivity2

import app.lorromex.LayoutDefaults
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import java.nio.charset.Charset

// HistoryViewModel 的本地方法：
// 1. 将文本保存为本地文件
// 2. 保存成功后写入数据库，失败时返回空记录
suspend fun HistoryViewModel.saveTextHistory(charset: Charset, text: String, originalFileName: String) = run {
    val title = originalFileName.ifEmpty { LayoutDefaults.titleText }
    // An empty originalFileName falls back to the default title, so "notes" at time 123 yields
    // "notes_123".
    val fileName = "${title}_${System.currentTimeMillis()}"
    val result = repository.writeFile(fileName, charset, text)
    val history = if (result) FileHistory(
        fileName = fileName,
        contentTitle = originalFileName,
        contentLength = text.length.toLong(),
        // 预览最多取前 50 个字符
        previewContent = if (text.length > 50) text.take(50) else text,
        byteSize = text.toByteArray(charset).size.toLong()
    ) else FileHistory(fileName = "")
    if (result) {
        historyDao.saveHistory(history)
    }
    history
}
