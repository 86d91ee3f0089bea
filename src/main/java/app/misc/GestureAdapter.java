package app.misc;

import gesture.BaseGestureListener;

/**
 * The GestureDetector2 listener the crop and rotate handlers extend (onDrag, onRelease, onTouch).
 */
public abstract class GestureAdapter extends BaseGestureListener {
}
