package cn.taltenex.mercury.gallery.database;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where gallery media live on the phone, and the content URIs of local media rows.
 * ROOT_PATH + device id + "/camera/" + name is a media file; CACHE_PATH + name is its cache copy.
 */
public final class DataContentProvider {
    private static final String AUTHORITY_SUFFIX = ".gallery.provider";

    /** The external files dir followed by "/DCIM_", the same folder MarsGallerySyncTask writes to. */
    public static final String ROOT_PATH;

    /** The external cache dir with a trailing separator. */
    public static final String CACHE_PATH;

    static {
        Context context = Utils.getApp();
        File files = context.getExternalFilesDir(null);
        File cache = context.getExternalCacheDir();
        ROOT_PATH = (files != null ? files : context.getFilesDir()).getAbsolutePath() + File.separator + "DCIM_";
        CACHE_PATH = (cache != null ? cache : context.getCacheDir()).getAbsolutePath() + File.separator;
    }

    private DataContentProvider() {
    }

    /** For example content://&lt;package&gt;.gallery.provider/local_photos/12. */
    public static Uri getUriForMediaItem(String table, long id) {
        return Uri.parse("content://" + Utils.getApp().getPackageName() + AUTHORITY_SUFFIX + "/" + table + "/" + id);
    }
}
