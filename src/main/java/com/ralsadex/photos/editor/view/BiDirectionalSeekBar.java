/*
 * Custom seek bar that draws one line per integer step between min and max and highlights the
 * steps between zero and the current progress, so negative and positive values both grow out from
 * the zero line. Touches map the pointer position to a progress value. When that value changes,
 * the thumb view moves to that step's line and each RotateSeekHandler in listeners gets
 * onProgressChanged. Touches are ignored while the GeometryFragment behind toucheEventCallback
 * reports its rotate view as too small or its scale animation as running. Orientation 0 lays
 * everything out horizontally; any other value uses the vertical axis.
 */
package com.ralsadex.photos.editor.view;

import app.di.CallbackAdapter;

import gesture.GestureDetector2;

import app.crop.RotateSeekHandler;
import app.crop.GeometryFragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ralsadex.photos.editor.R;

import java.util.Iterator;
import java.util.LinkedList;

import app.crop2.RotateImageView;

public class BiDirectionalSeekBar extends View implements SeekBar.OnSeekBarChangeListener {
    public int backgroundColor;
    /**
     * Holds RotateSeekHandler objects. Touch handling casts each entry to that type, so no other
     * kind may be added.
     */
    public final LinkedList listeners = new LinkedList();
    /**
     * Last progress pushed to the thumb and listeners. It starts at Integer.MAX_VALUE so the first
     * real progress always counts as a change.
     */
    public int lastNotifiedProgress = Integer.MAX_VALUE;
    /**
     * Also used as the paint stroke width. Half of it is kept as inset at each end so the end
     * lines are not clipped.
     */
    public float lineWidth;
    public int max;
    public int min;
    public final int orientation;
    public final Paint paint = new Paint();
    public int progress;
    public int progressColor;
    public GestureDetector2 optionalDetector;
    public CallbackAdapter toucheEventCallback;
    public View thumbView;

    public BiDirectionalSeekBar(Context context) {
        this(context, null);
    }

    public BiDirectionalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiDirectionalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arrayAttr = context.obtainStyledAttributes(attrs, R.styleable.BiDirectionalSeekBar, defStyleAttr, 0);
        // Read once from XML; 0 means horizontal and any other value means vertical.
        this.orientation = arrayAttr.getInt(R.styleable.BiDirectionalSeekBar_BiDirectionalSeekBar_orientation, 0);
        arrayAttr.recycle();
    }

    /** Moves the thumb view to the line of the current progress. */
    public final void updateThumbPosition() {
        // Does nothing unless progress changed since the last update. Unlike touch handling, it
        // notifies no listeners.
        if (this.orientation == 0) {
            if (this.progress != this.lastNotifiedProgress) {
                View view = this.thumbView;
                if (view != null) {
                    int thumbWidth = view.getWidth();
                    float parentSpan = getWidth() - getPaddingStart() - getPaddingEnd();
                    float parentMargin = this.lineWidth;
                    int span = this.max;
                    int min = this.min;
                    // Example: content width 300, lineWidth 4, min -45, max 45 and progress 0 give
                    // 45 × 296 / 90 + 2 = 150, the centre of the content. getLeft and padding are
                    // then added because setX is in the parent's coordinates, and half the thumb
                    // width is subtracted to centre it.
                    this.thumbView.setX((this.progress - min) * ((parentSpan - parentMargin) * 1.0f / (span - min)) + parentMargin / 2.0f + getLeft() + getPaddingStart() - thumbWidth / 2.0f);
                }
                // Recorded even without a thumb view, so a later call will not recompute the same
                // position.
                this.lastNotifiedProgress = this.progress;
            }
        } else if (this.progress != this.lastNotifiedProgress) {
            View view2 = this.thumbView;
            if (view2 != null) {
                int thumbHeight = view2.getHeight();
                float parentSpan = getHeight() - getPaddingTop() - getPaddingBottom();
                float offset = this.lineWidth;
                int span = this.max;
                int min = this.min;
                this.thumbView.setY((this.progress - min) * ((parentSpan - offset) * 1.0f / (span - min)) + offset / 2.0f + getTop() + getPaddingTop() - thumbHeight / 2.0f);
            }
            this.lastNotifiedProgress = this.progress;
        }
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public GestureDetector2 getOptionalDetector() {
        return this.optionalDetector;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public CallbackAdapter getToucheEventCallback() {
        return this.toucheEventCallback;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.orientation == 0) {
            // The first line sits half a stroke in from the padding. gap spreads max - min
            // intervals over the rest, giving max - min + 1 lines.
            float start = (this.lineWidth / 2.0f) + getPaddingStart();
            float gap = (getWidth() - this.lineWidth - getPaddingEnd() - getPaddingStart()) * 1.0f / (this.max - this.min);
            this.paint.setColor(this.backgroundColor);
            float left = start;
            // The background pass draws every step's line; the progress passes below repaint some
            // of them in progressColor.
            for (int i = this.min; i <= this.max; i++) {
                canvas.drawLine(left, 0.0f, left, getHeight(), this.paint);
                left += gap;
            }
            // Progress lines run between the progress value and zero
            float left2 = (this.progress - this.min) * gap + start;
            this.paint.setColor(this.progressColor);
            // Runs only when progress is zero or negative, going from progress up to the zero
            // line.
            for (int i2 = this.progress; i2 <= 0; i2++) {
                canvas.drawLine(left2, 0.0f, left2, getHeight(), this.paint);
                left2 += gap;
            }
            float left3 = (0 - this.min) * gap + start;
            // Runs only when progress is zero or positive, going from zero up to progress. At 0
            // both loops paint the single zero line.
            for (int i3 = 0; i3 <= this.progress; i3++) {
                canvas.drawLine(left3, 0.0f, left3, getHeight(), this.paint);
                left3 += gap;
            }
        } else {
            float start = (this.lineWidth / 2.0f) + getPaddingTop();
            float gap = (getHeight() - this.lineWidth - getPaddingBottom() - getPaddingTop()) * 1.0f / (this.max - this.min);
            this.paint.setColor(this.backgroundColor);
            float top = start;
            for (int i = this.min; i <= this.max; i++) {
                canvas.drawLine(0.0f, top, getWidth(), top, this.paint);
                top += gap;
            }
            float top2 = (this.progress - this.min) * gap + start;
            this.paint.setColor(this.progressColor);
            for (int i2 = this.progress; i2 <= 0; i2++) {
                canvas.drawLine(0.0f, top2, getWidth(), top2, this.paint);
                top2 += gap;
            }
            float top3 = (0 - this.min) * gap + start;
            for (int i3 = 0; i3 <= this.progress; i3++) {
                canvas.drawLine(0.0f, top3, getWidth(), top3, this.paint);
                top3 += gap;
            }
        }
    }

    /**
     * Empty, like the two callbacks below; progress comes only from this view's own touch
     * handling.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        GestureDetector2 optionalDetector = this.optionalDetector;
        if (optionalDetector != null) {
            optionalDetector.onTouchEvent(motionEvent);
        }
        // The callback's target is cast to GeometryFragment, so it must wrap one.
        CallbackAdapter floatEditorState = this.toucheEventCallback;
        boolean blocked = false;
        if (floatEditorState != null) {
            GeometryFragment geometryFragment = (GeometryFragment) floatEditorState.target;
            RotateImageView rotateImageView = geometryFragment.rotateView;
            if (rotateImageView != null) {
                if (rotateImageView.isBitmapTooSmall()) {
                    blocked = true;
                } else {
                    ValueAnimator valueAnimator = geometryFragment.rotateView.scaleAnimator;
                    if (valueAnimator != null) {
                        blocked = valueAnimator.isRunning();
                    }
                }
            }
        }
        if (blocked) {
            // A blocked touch is still consumed, so nothing beneath the bar receives it.
            return true;
        }
        int action = motionEvent.getAction();
        int touchX = (int) motionEvent.getX();
        int touchY = (int) motionEvent.getY();
        // Down and move set progress from the pointer position. Positions inside the padding clamp
        // to min or max.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (this.orientation == 0) {
                if (touchX < getPaddingStart()) {
                    setProgress(this.min);
                } else if (touchX > getWidth() - getPaddingEnd()) {
                    setProgress(this.max);
                } else {
                    int min2 = this.min;
                    // Example: content width 300, no padding, min -45, max 45 and touchX 1 give 90
                    // × 1 / 300 - 45 = -44.7, which the int cast truncates toward zero to -44.
                    setProgress((int) ((this.max - min2) * 1.0f * (touchX - getPaddingStart()) / (getWidth() - getPaddingStart() - getPaddingEnd()) + min2));
                }
            } else if (touchY < getPaddingTop()) {
                setProgress(this.min);
            } else if (touchY > getHeight() - getPaddingBottom()) {
                setProgress(this.max);
            } else {
                int min3 = this.min;
                setProgress((int) ((this.max - min3) * 1.0f * (touchY - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) + min3));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP) {
                // The announcement uses the value last sent to listeners. It is prefixed by the
                // positive or negative label resource and followed by the degree resource.
                if (this.lastNotifiedProgress >= 0) {
                    announceForAccessibility(getContext().getString(R.string.rotate_degree_bar_positive) + this.lastNotifiedProgress + getContext().getString(R.string.rotate_degree));
                } else {
                    announceForAccessibility(getContext().getString(R.string.rotate_degree_bar_negative) + this.lastNotifiedProgress + getContext().getString(R.string.rotate_degree));
                }
            }
            // Up or cancel hides every listener's indicator text and returns without moving the
            // thumb or notifying listeners.
            Iterator hideIterator = this.listeners.iterator();
            while (hideIterator.hasNext()) {
                GeometryFragment editor = ((RotateSeekHandler) hideIterator.next()).editor;
                View indicator = editor.indicatorText;
                if (indicator != null && indicator.getVisibility() != View.INVISIBLE) {
                    editor.indicatorText.setVisibility(View.INVISIBLE);
                }
            }
            return true;
        } else {
            // Any other action is consumed without changes.
            return true;
        }
        // Only the first touch shows each listener's indicator text; move events leave it as it
        // is.
        if (action == MotionEvent.ACTION_DOWN) {
            Iterator listenerIterator = this.listeners.iterator();
            while (listenerIterator.hasNext()) {
                GeometryFragment editor = ((RotateSeekHandler) listenerIterator.next()).editor;
                View indicator = editor.indicatorText;
                if (indicator != null && indicator.getVisibility() != View.VISIBLE) {
                    editor.indicatorText.setVisibility(View.VISIBLE);
                }
            }
        }
        // Same thumb placement as updateThumbPosition, plus a call to each listener with the new
        // progress. An unchanged value notifies nobody.
        if (this.orientation == 0) {
            if (this.progress != this.lastNotifiedProgress) {
                View view7 = this.thumbView;
                if (view7 != null) {
                    int thumbWidth = view7.getWidth();
                    float parentSpan = getWidth() - getPaddingStart() - getPaddingEnd();
                    float offset = this.lineWidth;
                    int span = this.max;
                    int min = this.min;
                    this.thumbView.setX((this.progress - min) * ((parentSpan - offset) * 1.0f / (span - min)) + offset / 2.0f + getLeft() + getPaddingStart() - thumbWidth / 2.0f);
                }
                Iterator progressIterator = this.listeners.iterator();
                while (progressIterator.hasNext()) {
                    ((RotateSeekHandler) progressIterator.next()).onProgressChanged(this.progress);
                }
                // Updated after the listeners run, so during their calls it still holds the
                // previous value.
                this.lastNotifiedProgress = this.progress;
            }
        } else if (this.progress != this.lastNotifiedProgress) {
            View view8 = this.thumbView;
            if (view8 != null) {
                int thumbHeight = view8.getHeight();
                float parentSpan = getHeight() - getPaddingTop() - getPaddingBottom();
                float offset = this.lineWidth;
                int span = this.max;
                int min = this.min;
                this.thumbView.setY((this.progress - min) * ((parentSpan - offset) * 1.0f / (span - min)) + offset / 2.0f + getTop() + getPaddingTop() - thumbHeight / 2.0f);
            }
            Iterator progressIterator = this.listeners.iterator();
            while (progressIterator.hasNext()) {
                ((RotateSeekHandler) progressIterator.next()).onProgressChanged(this.progress);
            }
            this.lastNotifiedProgress = this.progress;
        }
        return true;
    }

    @Override
    public void setBackgroundColor(int i) {
        // Stores the colour for the background step lines instead of setting the view's own
        // background. It takes effect on the next draw.
        this.backgroundColor = i;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        // Both the stroke width and the end inset follow lineWidth, and invalidate redraws with
        // the new spacing.
        this.paint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setMax(int i) {
        // setMax and setMin neither clamp progress nor redraw. Set both before setProgress so
        // clamping uses the new range.
        this.max = i;
    }

    public void setMin(int i) {
        this.min = i;
    }

    public void setOptionalDetector(GestureDetector2 gestureDetector2) {
        this.optionalDetector = gestureDetector2;
    }

    public void setProgress(int i) {
        // Clamps into [min, max] (for example, 60 with max 45 becomes 45) and then redraws. The
        // thumb and listeners are not updated here.
        int min = this.min;
        if (i < min) {
            this.progress = min;
        } else {
            int max = this.max;
            if (i > max) {
                this.progress = max;
            } else {
                this.progress = i;
            }
        }
        invalidate();
    }

    public void setProgressColor(int i) {
        this.progressColor = i;
    }

    public void setToucheEventCallback(CallbackAdapter toucheEventCallback) {
        this.toucheEventCallback = toucheEventCallback;
    }
}
