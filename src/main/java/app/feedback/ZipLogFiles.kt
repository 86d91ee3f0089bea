/*
 * Packs the app's logs directory into a zip file under the external files directory, then uploads
 * it and runs the submit job with the archive's appLog path. If the logs directory is missing or
 * any zipping step throws, it shows a toast and resets the page index to 0.
 */
package app.feedback

import android.app.Application
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ZipLogFiles(private val receiver: FeedbackViewModel, private val zipFileName: String) : suspend (CoroutineScope) -> Unit {
    constructor(receiver: FeedbackViewModel, zipFileName: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(receiver, zipFileName)

    override suspend fun invoke(scope: CoroutineScope) = receiver.run(zipFileName)

    suspend fun FeedbackViewModel.run(zipFileName: String) {
        val context = application
        delay(100)
        val logsDir = File(context.getExternalFilesDir(null), "logs")
        // The archive sits beside the logs directory rather than inside it, so the walk never
        // reads the file being written.
        val zipFile = File(context.getExternalFilesDir(null), zipFileName)

        if (!logsDir.exists() || !logsDir.isDirectory) {
            ToastUtils.showToastResource(context, app.cn.taltenex.R.string.create_zip_file_failed)
            pageIndexState.emit(0)
            return
        }

        val success = try {
            ZipOutputStream(zipFile.outputStream().buffered()).use { zipOut ->
                logsDir.walk().forEach { file ->
                    val relativePath = file.relativeTo(logsDir).path.replace("\\", "/")
                    // The walk starts at logsDir itself, whose relative path is empty, so it gets
                    // no entry; a file at logs/a/b.txt becomes the entry a/b.txt.
                    if (file.isFile) {
                        val entry = ZipEntry(relativePath)
                        zipOut.putNextEntry(entry)
                        file.inputStream().use { it.copyTo(zipOut) }
                        zipOut.closeEntry()
                    } else if (relativePath.isNotEmpty()) {
                        // A trailing slash marks a directory entry, which keeps empty
                        // subdirectories in the archive.
                        val entry = ZipEntry("$relativePath/")
                        zipOut.putNextEntry(entry)
                        zipOut.closeEntry()
                    }
                }
            }
            true
        } catch (exception: Exception) {
            false
        }

        if (success) {
            uploadFile("appLog", zipFile, 99)
            // Runs after uploadFile returns, with a path such as appLog/logs.zip when zipFileName
            // is logs.zip.
            SubmitFeedbackJob(this, "appLog/${zipFile.name}")()
        } else {
            pageIndexState.emit(0)
            ToastUtils.showToastResource(context, app.cn.taltenex.R.string.create_zip_file_failed)
        }
    }
}
