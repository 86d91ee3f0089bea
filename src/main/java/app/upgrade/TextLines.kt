package app.upgrade

import app.prefs.AppPreferences
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the app update download: events carries the download progress in percent
 * (UpgradeDialogs shows it; a full buffer drops its oldest steps, so the last one, 100, always
 * reaches it), status the download's state (-2 while the download dialog waits).
 */
object TextLines {
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val status = MutableStateFlow(0)

    /** True when a downloaded update APK is stored at the saved path. */
    fun hasExistingApk(): Boolean {
        val path = AppPreferences.getOTADownloadApkPath()
        return !path.isNullOrEmpty() && File(path).exists()
    }

    /** Deletes a stored download and forgets its task id and path. */
    fun deleteDownload(taskId: Int, path: String?) {
        if (!path.isNullOrEmpty()) File(path).delete()
        AppPreferences.prefs.edit().remove("ota_task_id").remove("ota_download_apk_path").apply()
    }
}
