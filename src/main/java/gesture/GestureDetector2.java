package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Android's GestureDetector reporting to a BaseGestureListener, with the start of a scroll (onUp,
 * once per gesture before its first onScroll) and the end of the gesture (onCancel, on up or
 * cancel) reported as well.
 */
public class GestureDetector2 {
    private final BaseGestureListener listener;
    private final GestureDetector detector;
    private boolean scrolling;

    public GestureDetector2(Context context, final BaseGestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return listener.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scrolling) {
                    scrolling = true;
                    listener.onUp(e2);
                }
                return listener.onScroll(e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener.onSingleTap(e);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = listener.onTouch(event);
        handled |= detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrolling = false;
            listener.onCancel();
        }
        return handled;
    }

    public boolean onTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    public boolean handle(MotionEvent event) {
        return onTouchEvent(event);
    }
}
