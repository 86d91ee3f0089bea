package cn.taltenex.mercury.gallery.view.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root layout of the preview screens. A child that calls interceptDispatch on ACTION_DOWN (the
 * back button) keeps the rest of that gesture away from the views of the container.
 */
public class PreviewConstraintLayout extends ConstraintLayout {
    private ViewContainer viewContainer;
    private boolean dispatchIntercepted;

    public PreviewConstraintLayout(Context context) {
        super(context);
    }

    public PreviewConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewContainer(ViewContainer container) {
        viewContainer = container;
    }

    public void interceptDispatch() {
        dispatchIntercepted = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dispatchIntercepted = false;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (dispatchIntercepted && viewContainer != null) {
            // The gesture belongs to the child that asked; the container's views get a cancel.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            for (View view : viewContainer.getViews()) {
                view.dispatchTouchEvent(cancel);
            }
            cancel.recycle();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dispatchIntercepted = false;
        }
        return handled;
    }
}
