// Stand-in for FileDownloader's IFileDownloadServiceProxy (com.liulishuo.filedownloader) under an
// invented name, with the renamed members that the R8-merged service proxy role calls.
package download.service;

import android.content.Context;

public interface BindingConstants {
    void attachContext(Context context);

    byte getStatus(int id);

    boolean hasPermission(String url, String path);

    boolean isCurrent(int id);

    boolean isConnected();

    boolean isReady();

    void flush();

    boolean isVisible(int id);
}
