// Stand-in for FileDownloader's FileDownloadLog under an invented name: warnings tagged with the
// class of the object that logs them.
package app.misc2;

import android.util.Log;

public final class ContinuationHolder {
    private ContinuationHolder() {}

    public static void log(Object owner, String message) {
        Log.w("FileDownloader." + (owner == null ? "?" : owner.getClass().getSimpleName()), message);
    }
}
