package app.connectivity2

import app.lorromex.LayoutDefaults
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import kotlinx.coroutines.CoroutineScope
import java.nio.charset.Charset

/**
 * Saves imported text as a new file of the file-history view model and records it: gives the
 * record, or one with an empty fileName when the write fails (then nothing is recorded).
 */
class SaveTextToHistory(
    private val originalFileName: String,
    private val viewModel: FileHistoryViewModel,
    private val text: String,
    private val charset: Charset
) : suspend (CoroutineScope) -> FileHistory {
    override suspend fun invoke(scope: CoroutineScope): FileHistory {
        val title = originalFileName.ifEmpty { LayoutDefaults.titleText }
        val fileName = "${title}_${System.currentTimeMillis()}"
        if (!viewModel.fileStorage.writeFile(fileName, charset, text)) {
            return FileHistory(fileName = "")
        }
        val history = FileHistory(
            fileName = fileName,
            contentTitle = originalFileName,
            contentLength = text.length.toLong(),
            previewContent = if (text.length > 50) text.take(50) else text,
            byteSize = text.toByteArray(charset).size.toLong()
        )
        viewModel.historyDao.saveHistory(history)
        return history
    }
}
