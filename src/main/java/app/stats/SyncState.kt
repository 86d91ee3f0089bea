package app.stats

import android.content.Context
import app.history.DeleteFileJob
import app.history.ReadFileJob
import app.history.WriteFileJob
import app.misc2.CharsetDetectorKt
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Private-file store of the prompter scripts (the view models' repository / fileStorage); the jobs
// of app.history do the file work.
open class SyncState(@JvmField val context: Context) {

    suspend fun writeFile(fileName: String, charset: Charset, text: String): Boolean =
        runJob(WriteFileJob(this, fileName, charset, text, null)) as Boolean

    suspend fun detectEncoding(fileName: String): String =
        runJob(ReadFileJob(this, fileName, null)) as String

    suspend fun deleteFile(fileName: String): Boolean =
        runJob(DeleteFileJob(this, fileName, null)) as Boolean

    suspend fun deleteFiles(files: List<FileHistory>) {
        files.forEach { deleteFile(it.fileName) }
    }

    // Hands the whole text, decoded in its detected charset, to onRead.
    suspend fun openFile(fileName: String, onRead: (String) -> Unit) {
        val text = withContext(Dispatchers.IO) {
            val charsetName = context.openFileInput(fileName).use { CharsetDetectorKt.detectCharset(it) }
            context.openFileInput(fileName).reader(Charset.forName(charsetName)).use { it.readText() }
        }
        onRead(text)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runJob(job: Any): Any? = withContext(Dispatchers.IO) {
        (job as suspend CoroutineScope.() -> Any?)(this)
    }

    companion object {
        @JvmField var commonRunning = false
        @JvmField var otherRunning = false
    }
}
