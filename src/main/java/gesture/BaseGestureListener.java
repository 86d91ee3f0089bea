package gesture;

import android.view.MotionEvent;

/**
 * Callbacks of GestureDetector2. onTouch sees every event first; a scroll reaches onDrag unless
 * onScroll is overridden; onUp marks the start of a scroll (the doodle view begins a stroke there),
 * and the gesture's end (up or cancel) reaches onCancel, which ends in onRelease unless overridden.
 */
public abstract class BaseGestureListener {
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    public boolean onDown(MotionEvent e) {
        return true;
    }

    public boolean onScroll(MotionEvent e2, float distanceX, float distanceY) {
        return onDrag(e2, distanceX, distanceY);
    }

    public boolean onDrag(MotionEvent e, float distanceX, float distanceY) {
        return false;
    }

    public boolean onSingleTap(MotionEvent e) {
        return false;
    }

    public void onUp(MotionEvent e) {
    }

    public void onCancel() {
        onRelease();
    }

    public void onRelease() {
    }
}
