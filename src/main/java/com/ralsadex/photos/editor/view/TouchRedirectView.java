/*
 * Layout that passes its own touch events to a delegate view, chosen either through the
 * delegate_view attribute, matched against children as they are added, or through setDelegateView.
 * Coordinates are shifted into the delegate's frame before the event is handed over.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsadex.photos.editor.ResourceIds;

/**
 * A view that receives touch events and redistributes them to a delegate view for processing.
 * <p>
 * <p>This view allows a delegate view to directly receive touch events instead of requiring input
 * focus.
 *
 */
public class TouchRedirectView extends ConstraintLayout {
    public TouchRedirectView(Context context) {
        this(context, null);
    }

    public TouchRedirectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchRedirectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(
                attrs, ResourceIds.styleable.TouchRedirectView, defStyle, defStyle);
        // 0 when the attribute is absent.
        delegateViewId =
                a.getResourceId(ResourceIds.styleable.TouchRedirectView_delegate_view, 0);
        a.recycle();
    }

    
    public View getDelegateView() {
        return delegateView;
    }

    
    public void setDelegateView(View view) {
        delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (delegateView != null) {
            // Subtracts the delegate's left and top, which are relative to this layout when the
            // delegate is a direct child, so the delegate gets coordinates in its own frame; the
            // passed event itself is modified.
            event.offsetLocation(-delegateView.getLeft(), -delegateView.getTop());
            return delegateView.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);

        // Only the first matching child is taken, and only if no delegate is set yet, so an
        // earlier setDelegateView wins.
        if (delegateView == null && child.getId() == delegateViewId) {
            delegateView = child;
        }
    }

    public View delegateView;

    
    public final int delegateViewId;
}
