package photo.editor.control;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralsadex.photos.editor.PhotoEditorActivity;

import java.util.ArrayList;

import photo.PhotoSource;

import request.SaveRequest;

/**
 * Singleton holding the state of one save. A new save overwrites the request that a running task
 * reads.
 */
public final class SaveImageManager {
    public static final SaveImageManager instance = new SaveImageManager();

    public Context appContext;
    public PhotoEditorActivity activity;
    public SaveRequest saveRequest;
    public final ArrayList filters = new ArrayList();

    public final void save(PhotoEditorActivity editorActivity, SaveRequest request, PhotoEditorActivity resultActivity) {
        appContext = editorActivity.getApplicationContext();
        saveRequest = request;
        activity = editorActivity;

        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        // The drawable is mutated so the white tint does not change the shared drawable.
        Drawable mutate = progressBar.getIndeterminateDrawable().mutate();
        mutate.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(mutate);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(250, 250);
        // The 250px spinner is added over the whole window.
        layoutParams.gravity = Gravity.CENTER;
        ((ViewGroup) activity.getWindow().getDecorView().getRootView()).addView(progressBar, layoutParams);

        // resultActivity receives the result and any error toast. editorActivity only supplies the
        // context and hosts the spinner.
        new SaveImageTask(this, resultActivity).execute(new Void[0]);
    }

    /**
     * Saves the edits of the picture the editor was opened on. A gallery item (opened through the
     * gallery's content provider) is written under its own file name into the external cache,
     * where the viewer picks it up; any other picture becomes a new JPEG in Pictures.
     */
    public final void startSave(PhotoEditorActivity editorActivity, PhotoSource source, PhotoEditorActivity resultActivity) {
        Uri uri = source.uri;
        String displayName = null;
        try (Cursor cursor = editorActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            displayName = null;
        }
        String authority = uri.getAuthority();
        boolean galleryItem = authority != null && authority.endsWith(".gallery.provider");
        SaveRequest request;
        // The doodle and text filters draw into the loaded picture, so it is decoded mutable.
        BitmapFactory.Options loadOptions = new BitmapFactory.Options();
        loadOptions.inMutable = true;
        if (galleryItem && displayName != null) {
            request = new SaveRequest(uri, loadOptions, "image/jpeg", SaveRequest.SAVE_TYPE_CACHE, displayName, null);
        } else {
            request = new SaveRequest(uri, loadOptions, "image/jpeg", SaveRequest.SAVE_TYPE_MEDIA_STORE,
                    "IMG_EDIT_" + System.currentTimeMillis() + ".jpg", Environment.DIRECTORY_PICTURES);
        }
        save(editorActivity, request, resultActivity);
    }
}
