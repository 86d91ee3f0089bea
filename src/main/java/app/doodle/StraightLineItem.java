/*
 * Line item that draws one plain segment from start to end point with the item's paint, without an
 * arrowhead.
 */
package app.doodle;

import doodlecore.DoodleHost;

import android.graphics.Canvas;

public final class StraightLineItem extends LineItemBase {

    public StraightLineItem(DoodleHost doodle) {
        super(doodle);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

}
