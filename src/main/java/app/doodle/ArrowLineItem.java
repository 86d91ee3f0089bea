/*
 * Draws a straight line with an arrowhead at its end point, made of two short strokes set 35
 * degrees either side of the line's angle. updateBounds recomputes the head length from the host's
 * fit-center scale and widens the top and bottom of the bounds by the head's reach before the base
 * class finishes the update.
 */
package app.doodle;

import doodlecore.DoodleHost;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ArrowLineItem extends LineItemBase {

    public ArrowLineItem(DoodleHost doodle) {
        super(doodle);
    }

    public float arrowLength;

    @Override
    public final void setupPaint(Paint paint) {
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);

        // Each head stroke runs back from the end point by arrowLength at lineAngle minus 35
        // degrees, then plus 35, converted to radians. For example, lineAngle 0 and arrowLength 50
        // give one tip near (endX−41, endY+28.7) and the other near (endX−41, endY−28.7).
        float stopLineAngle = (float) ((lineAngle - 35) * Math.PI / 180);
        float x1 = (float) (endX - arrowLength * Math.cos(stopLineAngle));
        float y1 = (float) (endY - arrowLength * Math.sin(stopLineAngle));
        canvas.drawLine(endX, endY, x1, y1, paint);
        stopLineAngle = (float) ((lineAngle + 35) * Math.PI / 180);
        x1 = (float) (endX - arrowLength * Math.cos(stopLineAngle));
        y1 = (float) (endY - arrowLength * Math.sin(stopLineAngle));
        canvas.drawLine(endX, endY, x1, y1, paint);
    }


    @Override
    public final void updateBounds(RectF bounds) {
        arrowLength = 50.0f / doodle.getFitCenterScale();
        // sin(π·70/360) is sin 35° ≈ 0.574, so with arrowLength 50 the top and bottom each move
        // out by about 28.7.
        this.bounds.top = (float) (this.bounds.top - Math.sin(Math.PI * 70 / 360) * arrowLength);
        this.bounds.bottom = (float) (Math.sin(Math.PI * 70 / 360) * arrowLength + this.bounds.bottom);
        super.updateBounds(bounds);
    }
}
