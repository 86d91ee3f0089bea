// Stand-in for com.github.chrisbanes.photoview.PhotoView (not served): an ImageView that pinch-zooms and reports drags.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float scale = 1f;
    private float maximumScale = 3f;
    private OnViewDragListener dragListener;
    private OnScaleChangedListener scaleListener;
    private final ScaleGestureDetector scaleDetector;
    private float downY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(maximumScale, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                setScaleX(scale);
                setScaleY(scale);
                if (scaleListener != null) {
                    scaleListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        dragListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && dragListener != null && scale <= 1f) {
                    dragListener.onDismissDrag((event.getY() - downY) / getResources().getDisplayMetrics().density);
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }
}
