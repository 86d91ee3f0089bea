/*
 * Does the save work that SaveImageManager.save starts, off the main thread. doInBackground
 * reloads the source picture from the manager's saveRequest and runs the manager's filters over it
 * in order. It writes the result as a JPEG to a cache file or a new media store entry, and on
 * success sets an OK result with a VIEW intent and finishes the activity. onPostExecute shows a
 * failure toast when the result is false.
 */
package photo.editor.control;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import imaging.BitmapLoader;

import logging.Log2;

import request.SaveRequest;
import timber.log.Timber;

public final class SaveImageTask extends AsyncTask {
    public final SaveImageManager manager;
    public final PhotoEditorActivity activity;

    public SaveImageTask(SaveImageManager manager, PhotoEditorActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        new BitmapFactory.Options().inMutable = true;
        SaveImageManager saveManager = manager;
        boolean saved = false;
        SaveRequest request = saveManager.saveRequest;
        // The request and context are read from the manager, so save must have set them before
        // this task runs; a failed load ends the task with false.
        Bitmap bitmap = BitmapLoader.load(request.source, saveManager.appContext, 5000, request.loadOptions, null, request.mimeType);
        if (bitmap == null) {
            return Boolean.FALSE;
        }
        Iterator it = manager.filters.iterator();
        while (it.hasNext()) {
            ImageFilter filter = (ImageFilter) it.next();
            filter.prepare(bitmap);
            // Each filter receives the previous filter's output, so list order is the order of the
            // edits.
            bitmap = filter.apply(bitmap);
            filter.reset();
            Log2.log(2, "SaveImageManager", filter.toString(), null);
            // A filter returning null stops the save immediately with false.
            if (bitmap == null) {
                Timber.e("SaveImageManager", "bitmap is null");
                return Boolean.FALSE;
            }
        }
        SaveRequest saveTarget = request;
        int saveType = saveTarget.saveType;
        Activity resultActivity = activity;
        // Save type 3 writes into the app's external cache instead of the media store
        if (saveType == 3) {
            Timber.i("SaveImageManager", "savePic: " + saveTarget.displayName);
            // Only the last path segment of displayName is kept, so a name like a/b/pic.jpg is
            // written as pic.jpg directly in the cache directory.
            File file = new File(manager.appContext.getExternalCacheDir(), new File(saveTarget.displayName).getName());
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 100 is the JPEG maximum.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // This branch has no content Uri to hand back, so the intent carries no data.
                intent.setData(null);
                if (saved) {
                    resultActivity.setResult(Activity.RESULT_OK, intent);
                    resultActivity.finish();
                }
            } catch (IOException e) {
                Log2.log(6, "SaveImageManager", "savePicFailed: ", e);
            }
        } else {
            ContentResolver contentResolver = manager.appContext.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // Media store dates are in seconds, so 12345 ms is stored as 12.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            contentValues.put("mime_type", saveTarget.mimeType);
            contentValues.put("date_added", Long.valueOf(currentTimeSeconds));
            contentValues.put("date_modified", Long.valueOf(currentTimeSeconds));
            contentValues.put("_display_name", saveTarget.displayName);
            contentValues.put("relative_path", saveTarget.relativePath);
            // The entry is created pending, which keeps it hidden from other apps until the bytes
            // are written and the flag is cleared below.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri insert = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues);
            // Without a Uri there is nowhere to write, so the bitmap is freed and the task reports
            // false.
            if (insert == null) {
                bitmap.recycle();
                return Boolean.FALSE;
            }
            try (OutputStream openOutputStream = contentResolver.openOutputStream(insert)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                openOutputStream.flush();
                ContentValues pendingValues = new ContentValues();
                pendingValues.put("is_pending", Integer.valueOf(0));
                contentResolver.update(insert, pendingValues, null, null);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The result intent points at the new media store entry.
                intent.setData(insert);
                if (saved) {
                    resultActivity.setResult(Activity.RESULT_OK, intent);
                    resultActivity.finish();
                }
            } catch (IOException e) {
                // An I/O failure is only logged; the task then returns whatever saved held when it
                // was thrown.
                Log2.log(6, "SaveImageManager", "savePicFailed: ", e);
            }
        }
        // The bitmap is freed on every path that reaches here, whether or not the write succeeded.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean result = (Boolean) obj;
        Timber.e("SaveImageManager", "result -> " + result);
        // Only a false result produces feedback here: a long toast with the save-failed string.
        if (!result.booleanValue()) {
            PhotoEditorActivity editorActivity = activity;
            Toast.makeText(editorActivity, editorActivity.getString(R.string.editor_save_failed), Toast.LENGTH_LONG).show();
        }
    }
}
