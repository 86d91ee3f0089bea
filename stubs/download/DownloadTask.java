// Stand-in for FileDownloader's download task (com.liulishuo.filedownloader.BaseDownloadTask, the
// update APK's download) under its renamed package: isDownloading() is the renamed isRunning(). The
// app fetches the APK over OkHttp in app.upgrade.UpgradeManager, so the task reports that download.
package download;

import app.upgrade.UpgradeManager;

public final class DownloadTask {
    public DownloadTask() {
    }

    public boolean isDownloading() {
        return UpgradeManager.isDownloading();
    }
}
