// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, not served): the last child slides aside to show the others.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumSet;

import app.swipe.SwipeListener;
import q8.i_2;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Top, Right, Bottom }

    /** Swipe listeners (q8.i_2 or app.swipe.SwipeListener). */
    public final ArrayList<Object> h = new ArrayList<>();
    private int mTouchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private final EnumSet<DragEdge> edges = EnumSet.of(DragEdge.Right);
    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private float offset;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private boolean opening;
    private VelocityTracker velocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void setDragEdge(DragEdge edge) {
        dragEdge = edge;
        edges.add(edge);
        requestLayout();
    }

    /** Takes the edge out of the edges a swipe may open. */
    public void a(DragEdge edge) {
        edges.remove(edge);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int bottomWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getMeasuredWidth());
        }
        return width;
    }

    private int sign() {
        return dragEdge == DragEdge.Left ? 1 : -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int x = dragEdge == DragEdge.Left ? 0 : width - w;
            if (showMode == ShowMode.PullOut) {
                x = dragEdge == DragEdge.Left ? -w : width;
            }
            child.layout(x, child.getTop(), x + w, child.getBottom());
        }
        apply();
    }

    private void apply() {
        View surface = surface();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setTranslationX(showMode == ShowMode.PullOut ? offset : 0);
        }
    }

    private boolean canSwipe() {
        if (!swipeEnabled || !edges.contains(dragEdge)) {
            return false;
        }
        return dragEdge == DragEdge.Right ? rightSwipeEnabled : dragEdge != DragEdge.Left || leftSwipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float limit = bottomWidth();
                float next = startOffset + ev.getX() - downX;
                next = sign() < 0 ? Math.max(-limit, Math.min(0, next)) : Math.min(limit, Math.max(0, next));
                if (offset == 0 && next != 0 && !opening) {
                    opening = true;
                    for (Object l : new ArrayList<>(h)) {
                        if (l instanceof i_2) {
                            ((i_2) l).d(this);
                        } else if (l instanceof SwipeListener) {
                            ((SwipeListener) l).onStartOpen(this);
                        }
                    }
                }
                offset = next;
                apply();
                for (Object l : new ArrayList<>(h)) {
                    if (l instanceof SwipeListener) {
                        ((SwipeListener) l).onSlide(this, offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float xvel = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                for (Object l : new ArrayList<>(h)) {
                    if (l instanceof i_2) {
                        ((i_2) l).c(this, xvel);
                    }
                }
                if (Math.abs(offset) > bottomWidth() / 2f) {
                    open();
                } else {
                    c();
                }
                return true;
            default:
                return true;
        }
    }

    private void open() {
        // As the library does, the listeners hear of the opening once: a layout already open stays as it is.
        boolean wasOpen = !opening && offset == sign() * bottomWidth();
        offset = sign() * bottomWidth();
        apply();
        opening = false;
        for (Object l : wasOpen ? new ArrayList<>() : new ArrayList<>(h)) {
            if (l instanceof i_2) {
                ((i_2) l).a(this);
            } else if (l instanceof SwipeListener) {
                ((SwipeListener) l).onOpen(this);
            }
        }
    }

    /** Opens toward the edge. */
    public void h(q8.f_2 edge) {
        dragEdge = DragEdge.valueOf(edge.name());
        open();
    }

    /** Closes the layout. */
    public void c() {
        boolean wasOpen = offset != 0 || opening;
        offset = 0;
        opening = false;
        apply();
        if (wasOpen) {
            for (Object l : new ArrayList<>(h)) {
                if (l instanceof i_2) {
                    ((i_2) l).b(this);
                } else if (l instanceof SwipeListener) {
                    ((SwipeListener) l).onClose(this);
                }
            }
        }
    }
}
