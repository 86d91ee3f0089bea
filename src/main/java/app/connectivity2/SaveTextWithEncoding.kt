package app.connectivity2

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import java.nio.charset.Charset

// HistoryViewModel 的本地方法：
// 按文件原有的编码保存文本文件，保存成功后写入数据库
suspend fun HistoryViewModel.saveTextWithEncoding(
    originalFileName: String,
    text: String,
    title: String,
    syncTime: Long
) = run {
    // 检测原文件的编码
    val encodingName = repository.detectEncoding(originalFileName)
    // Charset.forName throws for an unsupported or illegal encoding name.
    val charset = Charset.forName(encodingName)
    // The write overwrites the original file name rather than creating a timestamped copy.
    val result = repository.writeFile(originalFileName, charset, text)
    val history = if (result) {
        FileHistory(
            fileName = originalFileName,
            contentTitle = title,
            contentLength = text.length.toLong(),
            // 预览最多取前 50 个字符
            previewContent = if (text.length > 50) text.take(50) else text,
            byteSize = text.toByteArray(charset).size.toLong(),
            // the caller passes the opened record's id, so the row is updated rather than added
            id = syncTime
        )
    } else FileHistory(fileName = "")
    if (result) {
        historyDao.saveHistory(history)
    }
    history
}
