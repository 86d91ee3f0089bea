/*
 * Extends the platform SeekBar so it can also stand vertically, chosen by an orientation of 0 or 1
 * from XML or from setOrientation. In vertical mode it measures and sizes itself with width and
 * height swapped, rotates the canvas before drawing, and turns touches along y into progress with
 * the maximum at the top. Horizontal mode leaves everything to SeekBar.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ralsadex.photos.editor.ResourceIds;

/**
 * 水平或者垂直方向的SeekBar。
 */
public class HVSeekBar extends SeekBar {

    /**
     * 0 为水平, 1 为垂直。
     */
    public int orientation = 0;

    public HVSeekBar(Context context) {
        super(context);
    }

    public HVSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes the orientation keeps its horizontal default.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResourceIds.styleable.HVSeekBar, 0, 0);
        orientation = a.getInt(ResourceIds.styleable.HVSeekBar_HVSeekBar_orientation, 0);
        a.recycle();
    }

    public HVSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResourceIds.styleable.HVSeekBar, defStyleAttr, 0);
        orientation = a.getInt(ResourceIds.styleable.HVSeekBar_HVSeekBar_orientation, 0);
        a.recycle();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override public final void onDraw(Canvas canvas) {
        if (orientation == 1) {
            // Rotating by -90 degrees and shifting by the height lays the horizontal drawing along
            // the vertical axis, with its start at the bottom.
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        }
        super.onDraw(canvas);
    }

    @Override public final synchronized void onMeasure(int widthMeasureSpec,
                                                       int heightMeasureSpec) {
        if (orientation == 1) {
            // The base bar is measured as if it were horizontal, and the result is then swapped so
            // the view takes its length vertically.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (orientation == 1) {
            // The base bar receives swapped sizes so that it lays its track along the long side.
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override public final boolean onTouchEvent(final MotionEvent event) {
        if (orientation == 1) {
            // The base bar reads x, so it is given the x that matches the touch y.
            MotionEvent rotated = MotionEvent.obtain(event);
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            // The top maps to the far end of the track: with width 200, padding 10 on each side
            // and height 400, y 0 gives x 190 and y 400 gives x 10.
            rotated.setLocation(getPaddingLeft() + available * (1 - event.getY() / getHeight()),
                    event.getY());
            super.onTouchEvent(rotated);
            rotated.recycle();
        } else {
            super.onTouchEvent(event);
        }
        // The event has already reached the base bar; a disabled bar still reports it as not
        // consumed.
        if (!isEnabled()) {
            return false;
        }

        if (orientation == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Progress is also set straight from y: with max 100 and height 400, a touch
                    // at y 100 gives 100 - 25 = 75.
                    setProgress(
                            getMax() - (int) (getMax() * event.getY() / getHeight()));
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * 水平或垂直
     *
     * @param orientation the orientation to set.
     */
    public void setOrientation(int orientation) {
        // Only stores the value, which the next measure, draw or touch then uses.
        this.orientation = orientation;
    }

    @Override public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (orientation == 1) {
            // Runs the size pass again so the base bar places its thumb and track for the new
            // progress in the rotated frame.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }
}
