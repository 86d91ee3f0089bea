package cn.taltenex.mercury.gallery.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Where gallery media live on the phone, and read access to them by content URI
 * (content://&lt;package&gt;.gallery.provider/local_photos/&lt;local id&gt;), so that the photo
 * editor can open an imported item. ROOT_PATH + device id + "/camera/" + name is a media file;
 * CACHE_PATH + name is its cache copy (where the editor leaves its result).
 */
public class DataContentProvider extends ContentProvider {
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

    /** For example content://&lt;package&gt;.gallery.provider/local_photos/12. */
    public static Uri getUriForMediaItem(String table, long id) {
        return Uri.parse("content://" + Utils.getApp().getPackageName() + AUTHORITY_SUFFIX + "/" + table + "/" + id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The photos row of the URI's id: display name, mime type and device id, or null. */
    private String[] findPhoto(Uri uri) {
        String id = uri.getLastPathSegment();
        if (id == null) {
            return null;
        }
        // The database of this provider's own application (its entry point), as Hilt has providers take it.
        DatabaseComponent.DatabaseEntryPoint entryPoint = app.misc.X3_2.a(DatabaseComponent.DatabaseEntryPoint.class,
                (android.app.Application) getContext().getApplicationContext());
        SupportSQLiteDatabase db = entryPoint.getGalleryDatabase().getOpenHelper().getReadableDatabase();
        try (Cursor cursor = db.query("SELECT _display_name, mime_type, remote_device_id FROM photos WHERE local_id = ?", new Object[]{id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new String[]{cursor.getString(0), cursor.getString(1), String.valueOf(cursor.getInt(2))};
        }
    }

    private static String fileName(String displayName) {
        int index = displayName.lastIndexOf(File.separatorChar);
        return index < 0 ? displayName : displayName.substring(index + 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] photo = findPhoto(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "mime_type", "_data"});
        if (photo != null) {
            String path = ROOT_PATH + Math.abs(Integer.parseInt(photo[2])) + "/camera/" + photo[0];
            cursor.addRow(new Object[]{fileName(photo[0]), photo[1], path});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String[] photo = findPhoto(uri);
        return photo == null ? null : photo[1];
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String[] photo = findPhoto(uri);
        if (photo == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(ROOT_PATH + Math.abs(Integer.parseInt(photo[2])) + "/camera/" + photo[0]);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
