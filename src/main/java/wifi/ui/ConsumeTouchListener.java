package wifi.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any mode other than 0 returns false, letting the view handle the touch normally.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    // Mode 0 swallows every touch so the views underneath do not react.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
