/*
 * Draws a circular progress ring: a full background circle under a round-capped arc that sweeps
 * clockwise from the top in proportion to progress out of 100. onSizeChanged derives the centre
 * and radius that onDraw uses, so both stay 0 until the first size change. Setters change progress
 * or a paint colour and invalidate to request a redraw. The animated setter hands the interpolated
 * values to an AnimationUpdateListener.
 */
package cn.taltenex.mercury.main.mars.view;

import cn.taltenex.mercury.R;

import app.animation.AnimationUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleGlassesProgressBar extends View {
    public static final int DEFAULT_PROGRESS = 0;
    public final int maxProgress = 100;
    public float progress;
    public float radius;
    public float centerX;
    public float centerY;
    public final Paint backgroundPaint = new Paint();
    public final Paint progressPaint = new Paint();

    public CircleGlassesProgressBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        float PROGRESS_STROKE_WIDTH_DP = 3.0f;
        // Both paints share a 3 dp stroke converted to pixels for the screen density, e.g. 9 px at
        // density 3.
        float f = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PROGRESS_STROKE_WIDTH_DP, getResources().getDisplayMetrics());
        backgroundPaint.setColor(context.getColor(R.color.color_888888));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(f);
        progressPaint.setColor(context.getColor(R.color.app_color));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(f);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final int getProgress() {
        // Truncates the float progress, so an animated 42.7 reads back as 42.
        return (int) progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        // The radius from onSizeChanged already leaves room for half the stroke, and the
        // background circle is drawn a further half stroke in.
        canvas.drawCircle(centerX, centerY, radius - (backgroundPaint.getStrokeWidth() / 2), backgroundPaint);
        float f = centerX;
        float f2 = radius;
        RectF rectF = new RectF(f - f2, centerY - f2, f + f2, centerY + f2);
        // Sweep starts at -90 degrees (twelve o'clock): progress 25 gives 25 * 360 / 100 = 90
        // degrees, ending at three o'clock.
        canvas.drawArc(rectF, -90.0f, (progress * 360) / maxProgress, false, progressPaint);
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Half the shorter side minus half the stroke keeps the arc's stroke inside the view: a
        // 200 x 160 px view with a 6 px stroke gives radius 77 and centre (100, 80).
        radius = (Math.min(newWidth, newHeight) / 2.0f) - (backgroundPaint.getStrokeWidth() / 2.0f);
        centerX = newWidth / 2.0f;
        centerY = newHeight / 2.0f;
    }

    public final void setBackGroundColor(int i) {
        // Takes a colour resource id, resolved through the context, not a packed colour value;
        // setProgressColor works the same way.
        backgroundPaint.setColor(getContext().getColor(i));
        invalidate();
    }

    public final void setProgress(int value) {
        // Nothing is clamped here; a sweep of 360 degrees or more draws as a full ring.
        progress = value;
        invalidate();
    }

    public final void setProgressColor(int color) {
        progressPaint.setColor(getContext().getColor(color));
        invalidate();
    }

    public final void setProgressWithAnimation(int i) {
        // Animates from the current float progress to the target over one second. Each frame goes
        // to the listener built with this view and 6; this method does not set progress itself.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(progress, i);
        ofFloat.setDuration(1000L);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, 6));
        ofFloat.start();
    }
}
