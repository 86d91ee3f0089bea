/*
 * Draws a span's text inside a filled rounded rectangle in its own background and text colors, and
 * reports the pill's width to the layout. getSize and draw work out the width the same way, from
 * the measured text, the horizontal padding and the minimum pill width dimensions, so drawn and
 * reserved widths agree to within rounding. The shared paint's color is put back after drawing.
 */
package app.prefs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class PillSpan extends ReplacementSpan {

    public final Context context;
    public final int backgroundColor;
    public final int textColor;
    public final float radius;

    public PillSpan(Context context, int backgroundColor, int textColor, float radius) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        int originalColor = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        float minPillWidth = context.getResources().getDimension(R.dimen.min_pill_width);
        float horizontalPadding = context.getResources().getDimension(R.dimen.horizontal_padding);
        float paddingStart = horizontalPadding;
        float pillWidth = textWidth + 2 * horizontalPadding;
        // Text whose padded width is narrower than the minimum is centered in a minimum-width pill.
        // Example: text 20 px, minimum 60 px gives pill 60 px with text starting 20 px in.
        if (pillWidth < minPillWidth) {
            pillWidth = minPillWidth;
            paddingStart = (minPillWidth - textWidth) / 2.0f;
        }
        Rect bounds = new Rect();
        // Height comes from the whole text, not just start to end, and getTextBounds gives the
        // tight ink box rather than the line height.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        // The top sits half the free space down; integer division drops any half pixel. Example:
        // top 0, bottom 40, text height 15 gives pillTop 12, and the rectangle still runs to
        // bottom.
        float pillTop = top + ((bottom - top) - textHeight) / 2;
        RectF pillRect = new RectF(x, pillTop, x + pillWidth, bottom);
        // A separate Paint keeps the background fill from changing the text paint.
        Paint pillPaint = new Paint();
        pillPaint.setColor(backgroundColor);
        pillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(pillRect, radius, radius, pillPaint);
        paint.setColor(textColor);
        // Text sits on baseline y, shifted right by the padding or by the centering offset.
        canvas.drawText(text, start, end, x + paddingStart, y, paint);
        paint.setColor(originalColor);
    }

    /**
     * Reports the rounded pill width (padded text width, at least the minimum pill width); fm is
     * left untouched.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        float textWidth = paint.measureText(text, start, end);
        float minPillWidth = context.getResources().getDimension(R.dimen.min_pill_width);
        float horizontalPadding = context.getResources().getDimension(R.dimen.horizontal_padding);
        return Math.round(Math.max(textWidth + 2 * horizontalPadding, minPillWidth));
    }
}
