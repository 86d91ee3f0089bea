/*
 * Draws a circular progress ring whose arc is filled with a diagonal linear gradient, over a solid
 * background circle. onMeasure forces the view square. onDraw derives the circle from half the
 * width, the stroke width and the padding, and it rebuilds the gradient shader on every frame so
 * that width or colour changes show at the next draw. Progress comes from styled attributes at
 * construction and from setProgress, which clamps it to 0..100. Each later change to the stroke
 * width or gradient colours triggers a redraw.
 */
package cn.taltenex.mercury.main.mars.view;

import app.animation.AnimationUpdateListener;

import app.di.ResourceIds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgressBar extends View {

    public final int maxProgress = 100;
    public static final int defaultProgress = 0;
    public float progress;
    public final Paint paint,progressPaint;
    public int circleWidth;
    public int[] colorArray;
    public int progressBgColor;


    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        colorArray = new int[]{Color.parseColor("#5076FF"), Color.parseColor("#2353FF")};
        progress = defaultProgress;
        progressBgColor = Color.parseColor("#D0D9F7");
        int progressColor = Color.parseColor("#2353FF");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.PairingView);
        // Attribute index 1 gives the stroke width in pixels, 6 when unset, and index 0 gives the
        // starting progress. Neither value is clamped.
        circleWidth = typedArray.getDimensionPixelOffset(1, 6);
        progress = typedArray.getInteger(0, 0);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setColor(progressBgColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(circleWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int i = getWidth() / 2;
        // i1 is the radius of the stroke's centre line: a 200 px wide view with a 6 px stroke
        // gives i = 100 and i1 = 97, so the stroke's outer edge meets the view edge.
        int i1 = i - (circleWidth / 2);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        float f = i;
        // The view is square, so half the width serves as both centre coordinates. The background
        // radius shrinks by the left padding only.
        canvas.drawCircle(f, f, i1 - paddingLeft, paint);
        RectF oval = new RectF();
        // Each side of the arc's oval is inset by that side's own padding. With no padding and the
        // numbers above, it spans 3 to 197 on both axes.
        oval.left = ((i - i1) + paddingLeft);
        oval.top = ((i - i1) + paddingTop);
        oval.right = ((i + i1) - paddingRight);
        oval.bottom = ((i + i1) - paddingBottom);
        // The gradient runs corner to corner, inset by the stroke width on each end, and repeats
        // beyond its ends.
        LinearGradient linearGradient = new LinearGradient(circleWidth, circleWidth, getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.REPEAT);

        this.progressPaint.setShader(linearGradient);
        // The sweep is 3.6 degrees per progress unit, clockwise from twelve o'clock.
        canvas.drawArc(oval, -90.0f, (progress * 360.0f) / maxProgress * 1.0f, false, this.progressPaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // The spec mode is ignored and both sides take the smaller size, so a 300 x 200 spec
        // measures 200 x 200.
        setMeasuredDimension(Math.min(widthSpecSize, heightSpecSize), Math.min(widthSpecSize, heightSpecSize));
    }

    public void setCircleWidth(int width) {
        // The argument is in dp and is truncated to whole pixels: 3 dp at density 2.75 gives 8 px.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        paint.setStrokeWidth(circleWidth);
        progressPaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    public void setColorArray(int[] colors) {
        // The gradient needs at least two colors, so a single color is doubled
        if (colors.length == 1) {
            // A one-element array becomes two copies of that colour; any other length is stored as
            // given.
            this.colorArray = new int[]{colors[0], colors[0]};
        } else {
            this.colorArray = colors;
        }
        invalidate();
    }


    public void setProgress(int progress) {
        // With maxProgress at 100 the scaling leaves the value unchanged. The clamp then turns 130
        // into 100 and -5 into 0.
        int pro = progress * maxProgress / 100;
        if (pro < 0) {
            pro = 0;
        }
        this.progress = (float) (pro > 100 ? 100 : pro);
        invalidate();
    }

    public void setProgressWithAnimation(int i) {
        // Unlike setProgress, the target is not clamped. Frames go to the listener built with this
        // view and 7.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(this.progress, (float) i);
        ofFloat.setDuration(1000L);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, 7));
        ofFloat.start();
    }
}
