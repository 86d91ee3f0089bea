/*
 * Draws a size indicator: a translucent black rounded rectangle filling the view, with a ring and
 * a faint white disc centred on it. setSolidRadius sets the disc's radius as a percentage between
 * 2 dp and 7 dp. All sizes are converted to pixels once in the constructor from the display
 * density.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralsadex.photos.editor.ResourceIds;

/**
 * This view is used to indicate a size as a circle.
 */

public class SizeIndicatorView extends View {
    public SizeIndicatorView(Context context) {
        this(context, null);
    }

    public SizeIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SizeIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int maxRadiusDp = 7;
        final int minRadiusDp = 2;
        final int defaultStrokeWidthDp = 2;

        float density = getResources().getDisplayMetrics().density;
        // Math.round gives whole pixels; at density 2 the maximum, minimum and stroke width are
        // 14, 4 and 4, and cornerRadius is 16.
        maxRadius = Math.round(maxRadiusDp * density);
        minRadius = Math.round(minRadiusDp * density);
        defaultStrokeWidth = Math.round(
                defaultStrokeWidthDp * getResources().getDisplayMetrics().density);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(getResources().getColor(ResourceIds.color.accent_gallery_dark,null));
        strokePaint.setStyle(Paint.Style.STROKE);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(0xffffffff);
        highlightPaint.setAlpha(0x33);
        cornerRadius = Math.round(8 * getResources().getDisplayMetrics().density);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xff000000);
        backgroundPaint.setAlpha(0xa0);
    }

    /**
     * Integer interpolation between minRadius and maxRadius, with the division done last. At
     * density 2 (min 4, max 14) a value of 50 gives 4 + 10*50/100 = 9; the input is not clamped,
     * so 150 gives 19. Until this is called, solidRadius and strokeWidth stay 0.
     */
    public void setSolidRadius(int percentage) {
        final int max = maxRadius;
        final int min = minRadius;
        final int diff = max - min;
        int r = min + diff * percentage / 100;
        solidRadius = r;
        strokeWidth = defaultStrokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setStrokeColor(int color){
        // Takes a color resource id, not a color value; the change shows on the next draw.
        strokePaint.setColor(getResources().getColor(color,null));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing bounds makes the next onDraw rebuild it from the new measured size.
        bounds = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are taken from the measured size on the first draw after each size change.
        if (bounds == null) {
            bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Adding half the stroke width puts the ring's inner edge at solidRadius, so the ring
        // surrounds the disc without covering it.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), solidRadius + strokeWidth / 2f, strokePaint);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), solidRadius, highlightPaint);
    }

    public final Paint strokePaint;
    public final Paint highlightPaint;

    public RectF bounds;
    public final Paint backgroundPaint;

    public float strokeWidth;

    public final int minRadius;
    public final int maxRadius;
    public final int defaultStrokeWidth;
    public int solidRadius;

    public final int cornerRadius;
}
