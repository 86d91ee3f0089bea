// Stand-in for FileDownloader's package-private FileDownloadServiceSharedTransmit (in-process service
// link) under an invented name: hands on to the real FileDownloadServiceProxy, which holds that link.
package download.service;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;

public class MemoryStore implements BindingConstants {
    @Override
    public void attachContext(Context context) {
        FileDownloadServiceProxy.getImpl().bindStartByContext(context);
    }

    @Override
    public byte getStatus(int id) {
        return FileDownloadServiceProxy.getImpl().getStatus(id);
    }

    @Override
    public boolean hasPermission(String url, String path) {
        return FileDownloadServiceProxy.getImpl().isDownloading(url, path);
    }

    @Override
    public boolean isCurrent(int id) {
        return FileDownloadServiceProxy.getImpl().pause(id);
    }

    @Override
    public boolean isConnected() {
        return FileDownloadServiceProxy.getImpl().isConnected();
    }

    @Override
    public boolean isReady() {
        return FileDownloadServiceProxy.getImpl().isIdle();
    }

    @Override
    public void flush() {
        FileDownloadServiceProxy.getImpl().pauseAllTasks();
    }

    @Override
    public boolean isVisible(int id) {
        return FileDownloadServiceProxy.getImpl().clearTaskData(id);
    }
}
