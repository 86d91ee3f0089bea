package app.upgrade

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import timber.log.Timber
import app.prefs.AppPreferences
import com.blankj.utilcode.util.FileUtils
import java.io.File
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the app's update APK from ossUrl (set by the update dialog) into the app's files,
 * saves its path and reports the progress in percent to TextLines.events. A downloaded APK, or one
 * already stored for the offered version, whose md5 matches the offer's goes to the system's installer.
 */
object UpgradeManager {
    @JvmField var application: Application? = null
    @JvmField var ossUrl: String? = null

    @Volatile private var call: Call? = null

    @JvmStatic fun isDownloading(): Boolean = call != null

    @JvmStatic fun startUpgrade() {
        val url = ossUrl ?: return
        if (call != null) return
        val app = application ?: Utils.getApp()
        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "upgrade.apk")
        // UpgradeDialogs has deleted an APK stored for another version; one of this version is installed as it is.
        if (TextLines.hasExistingApk() && install(app, File(AppPreferences.getOTADownloadApkPath()))) {
            TextLines.events.tryEmit(100)
            return
        }
        val newCall = OkHttpClient().newCall(Request.Builder().url(url).build())
        call = newCall
        AppPreferences.setUpgradeState(1)
        AppPreferences.prefs.edit().putString("ota_download_apk_path", file.path).apply()
        thread {
            try {
                newCall.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) error("HTTP ${response.code}")
                    val total = body.contentLength()
                    var done = 0L
                    var percent = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val now = if (total > 0) (done * 100 / total).toInt() else 0
                                if (now != percent && now < 100) {
                                    percent = now
                                    TextLines.events.tryEmit(now)
                                }
                            }
                        }
                    }
                }
                // Cancelled (the no-network ask's Cancel) after the last byte: nothing is kept or installed.
                if (call !== newCall) error("cancelled")
                AppPreferences.setUpgradeState(2)
                TextLines.events.tryEmit(100)
                if (!install(app, file)) Timber.d("App update APK md5 does not match the offer's")
            } catch (e: Exception) {
                Timber.d("App update download failed: $e")
                if (call === newCall) AppPreferences.setUpgradeState(-1)
                // A part-downloaded APK is no APK; left alone when a new download writes the same file.
                if (call === newCall || call == null) file.delete()
            } finally {
                if (call === newCall) call = null
            }
        }
    }

    /** Opens the system's installer for the APK when its md5 matches the offer's (ota_apk_md5). */
    private fun install(app: Context, file: File): Boolean {
        val md5 = AppPreferences.prefs.getString("ota_apk_md5", null)
        if (md5.isNullOrEmpty() || !md5.equals(FileUtils.getFileMD5ToString(file), true)) return false
        val uri = FileProvider.getUriForFile(app, app.packageName + ".gallery.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Handler(Looper.getMainLooper()).post { app.startActivity(intent) }
        return true
    }

    @JvmStatic fun cancelUpgrade() {
        val current = call
        call = null
        current?.cancel()
        AppPreferences.setUpgradeState(0)
    }
}
