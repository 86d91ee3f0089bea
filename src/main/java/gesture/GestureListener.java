package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralsadex.photos.editor.view.ImageShowFilter;

/**
 * Gesture callbacks of a view; id selects the view. Id 4: holding a finger on the ImageShowFilter
 * shows the original picture (it is hidden again when the finger lifts).
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int id;

    public GestureListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (id == 4) {
            ((ImageShowFilter) target).setShowOriginal(true);
        }
    }
}
