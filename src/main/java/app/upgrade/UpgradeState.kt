package app.upgrade

import app.device.flow.MutableStateFlow2
import download.DownloadTask
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the update screen watches: progressState is the download's state (TextLines.status), and
 * downloadTask is the update APK's download while UpgradeManager runs one (null otherwise).
 */
object UpgradeState {
    @Suppress("UNCHECKED_CAST")
    @JvmField val progressState: MutableStateFlow2 = MutableStateFlow2(TextLines.status as MutableStateFlow<Any?>)

    @JvmStatic val downloadTask: DownloadTask?
        get() = if (UpgradeManager.isDownloading()) DownloadTask() else null
}
