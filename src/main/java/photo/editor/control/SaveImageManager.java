package photo.editor.control;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralsadex.photos.editor.PhotoEditorActivity;

import java.util.ArrayList;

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
        // Gravity 17 is CENTER. The 250px spinner is added over the whole window.
        layoutParams.gravity = 17;
        ((ViewGroup) activity.getWindow().getDecorView().getRootView()).addView(progressBar, layoutParams);

        // resultActivity receives the result and any error toast. editorActivity only supplies the
        // context and hosts the spinner.
        new SaveImageTask(this, resultActivity).execute(new Void[0]);
    }
}
