/*
 * Two-state toggle view drawn by hand. A rounded track is colored by state, and a white shadowed
 * thumb circle has its center thumbX slide between two fixed positions. The size is fixed in dp
 * and scaled by screen density at construction. setChecked moves the thumb either at once or over
 * a 200 ms ValueAnimator and then notifies the listener. Touch handling and onDraw both rely on
 * checked and thumbX.
 */
package cn.taltenex.mercury.remember.widget;

import app.animation.AnimationUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomSwitchView extends View {
    public static final int $stable;
    public boolean checked;

    @Nullable
    public ValueAnimator animator;
    public float thumbX;
    public final float width;
    public final float height;
    public final float thumbRadius;
    public final float cornerRadius;
    public final float thumbOffset;
    public final int onColor;
    public final int offColor;

    @NotNull
    public final Paint trackPaint;

    @NotNull
    public final Paint thumbPaint;

    @Nullable
    public Function1 checkedChangeListener;

    static {
        $stable = 0;
    }

    public CustomSwitchView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Worked at density 2.0: width is 68 px, height 40 px, thumbRadius (10 - 2) × 2 = 16 px,
        // cornerRadius 20 px, and thumbOffset 2 × 2 + 16 = 20 px.
        this.width = 34.0f * getResources().getDisplayMetrics().density;
        this.height = 20.0f * getResources().getDisplayMetrics().density;
        this.thumbRadius = (10.0f * getResources().getDisplayMetrics().density) - (2.0f * getResources().getDisplayMetrics().density);
        this.cornerRadius = 10.0f * getResources().getDisplayMetrics().density;
        // thumbOffset is the thumb center when off, and when on the center is width - thumbOffset
        // (68 - 20 = 48 at density 2.0). This leaves a 4 px gap at each end, since 20 - 16 = 4 and
        // 48 + 16 = 64.
        this.thumbOffset = (2.0f * getResources().getDisplayMetrics().density) + this.thumbRadius;
        this.onColor = Color.parseColor("#08D8CC");
        this.offColor = context.getColor(android.R.color.darker_gray);
        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        paint.setShadowLayer(2.0f, 0.0f, 1.0f, Color.parseColor("#40000000"));
        this.thumbPaint = paint;
        // The software layer lets the thumb paint's shadow layer be drawn, since older Android
        // versions render shadow layers on shapes only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // checked is still false here, so the thumb always starts in the off position.
        this.thumbX = this.checked ? this.width - this.thumbOffset : this.thumbOffset;
    }

    public final void setChecked(boolean checked, boolean animate) {
        // Setting the current value again returns early, with no redraw and no listener call.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float switchWidth = this.width;
        float offset = this.thumbOffset;
        if (animate) {
            ValueAnimator valueAnimator = this.animator;
            // Cancelling the running animation lets the new one start from the current thumbX, so
            // a toggle mid-slide reverses smoothly instead of jumping.
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            float[] values = new float[2];
            values[0] = this.thumbX;
            values[1] = this.checked ? switchWidth - offset : offset;
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(values);
            valueAnimatorOfFloat.setDuration(200L);
            valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(this, 1));
            valueAnimatorOfFloat.start();
            this.animator = valueAnimatorOfFloat;
        } else {
            this.thumbX = checked ? switchWidth - offset : offset;
            invalidate();
        }
        // The listener gets the new state right away, before an animated thumb finishes moving.
        Function1 listener = this.checkedChangeListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(this.checked));
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2.0f;
        // The track color switches immediately with checked, while only the thumb position
        // animates.
        this.trackPaint.setColor(this.checked ? this.onColor : this.offColor);
        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), this.cornerRadius, this.cornerRadius, this.trackPaint);
        canvas.drawCircle(this.thumbX, centerY, this.thumbRadius, this.thumbPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the view always asks for its fixed density-scaled
        // size, truncated to whole pixels.
        setMeasuredDimension((int) this.width, (int) this.height);
    }

    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        Integer numValueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Consume ACTION_DOWN and toggle on ACTION_UP.
        if (numValueOf == null || numValueOf.intValue() != 0) {
            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP. A null event or any other action,
            // such as a move or cancel, goes to the default View handling.
            if (numValueOf == null || numValueOf.intValue() != 1) {
                return super.onTouchEvent(motionEvent);
            }
            setChecked(!this.checked, true);
            // Calls View's performClick directly after the toggle, so click listeners and the
            // accessibility event still fire.
            super.performClick();
            return true;
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        // This override does not toggle, so a click triggered outside touch handling leaves
        // checked unchanged.
        super.performClick();
        return true;
    }

    public final void setOnCheckedChangeListener(@NotNull Function1 listener) {
        // Replaces any earlier listener, which is invoked with a Boolean holding the new state.
        this.checkedChangeListener = listener;
    }
}
