package app.upgrade

import android.app.Application
import app.common.AppContext
import app.logging.AppLogger
import app.prefs.AppPreferences
import java.io.File
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the app's update APK from ossUrl (set by the update dialog) into the app's files,
 * saves its path and reports the progress in percent to TextLines.events.
 */
object UpgradeManager {
    @JvmField var application: Application? = null
    @JvmField var ossUrl: String? = null

    @Volatile private var call: Call? = null

    @JvmStatic fun isDownloading(): Boolean = call != null

    @JvmStatic fun startUpgrade() {
        val url = ossUrl ?: return
        if (call != null) return
        val app = application ?: AppContext.getApplication()
        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "upgrade.apk")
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
                AppPreferences.setUpgradeState(2)
                TextLines.events.tryEmit(100)
            } catch (e: Exception) {
                AppLogger.log("App update download failed: $e")
                if (call === newCall) AppPreferences.setUpgradeState(-1)
            } finally {
                if (call === newCall) call = null
            }
        }
    }

    @JvmStatic fun cancelUpgrade() {
        val current = call
        call = null
        current?.cancel()
        AppPreferences.setUpgradeState(0)
    }
}
