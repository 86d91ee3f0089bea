package util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Free space checks for the volume a file lies on.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** True when the volume holding path (or its nearest existing parent) has at least bytes free. */
    public static boolean isAvailableSpaceEnough(Context context, long bytes, String path) {
        File dir = new File(path);
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new StatFs(dir.getPath()).getAvailableBytes() >= bytes;
    }
}
