package editing;

import android.view.MotionEvent;
import android.view.View;

import com.ralsadex.photos.editor.PhotoEditorActivity;

/**
 * Compare button (id 0): the original picture shows while the button is held down.
 */
public final class CompareTouchListener implements View.OnTouchListener {
    public final PhotoEditorActivity activity;
    public final int id;

    public CompareTouchListener(PhotoEditorActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activity.imageShowFilter.showOriginal = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.imageShowFilter.showOriginal = false;
        } else {
            return true;
        }
        activity.imageShowFilter.invalidate();
        return true;
    }
}
