// Stand-in for FileDownloader's FileDownloadProperties under an invented name: inProcess is the real
// processNonSeparate setting.
package download.util;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

public class DownloadProperties {
    public static final DownloadProperties instance = new DownloadProperties();

    public final boolean inProcess = FileDownloadProperties.getImpl().processNonSeparate;
}
