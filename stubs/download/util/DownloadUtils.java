// Stand-in for FileDownloader's FileDownloadUtils under an invented name: defaultStep is the real
// minimum progress step.
package download.util;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DownloadUtils {
    public static int defaultStep = FileDownloadUtils.getMinProgressStep();
}
