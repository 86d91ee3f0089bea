/*
 * Maps a DrawStyle onto a TextPaint for the characters this span covers. A fill style switches the
 * paint to fill. A stroke style switches it to stroke and copies width, miter, join and cap, then
 * clears any path effect. Other styles, and a null paint, leave the paint unchanged.
 */
package app.text;

import app.drawing.DrawStyle;
import app.drawing.FillStyle;
import app.drawing.StrokeStyle;

import app.graphics.ColorFactory;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            DrawStyle style = this.style;
            // Fill is matched by equality with the shared instance and returns early, so no stroke
            // settings are touched.
            if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) style;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
                // back to MITER.
                textPaint.setStrokeJoin(ColorFactory.isJoin(strokeStyle.join, 0) ? Paint.Join.MITER : ColorFactory.isJoin(strokeStyle.join, 1) ? Paint.Join.ROUND : ColorFactory.isJoin(strokeStyle.join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls
                // back to BUTT.
                textPaint.setStrokeCap(ColorFactory.isCap(strokeStyle.cap, 0) ? Paint.Cap.BUTT : ColorFactory.isCap(strokeStyle.cap, 1) ? Paint.Cap.ROUND : ColorFactory.isCap(strokeStyle.cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Clearing the path effect means an effect left on the paint by earlier drawing
                // does not alter this stroke.
                textPaint.setPathEffect(null);
            }
        }
    }
}
