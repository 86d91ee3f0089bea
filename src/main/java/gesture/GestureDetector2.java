package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Android's GestureDetector with up and cancel reported as well, to a BaseGestureListener.
 */
public class GestureDetector2 {
    private final BaseGestureListener listener;
    private final GestureDetector detector;

    public GestureDetector2(Context context, final BaseGestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return listener.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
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
        if (action == MotionEvent.ACTION_UP) {
            listener.onUp(event);
        } else if (action == MotionEvent.ACTION_CANCEL) {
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
