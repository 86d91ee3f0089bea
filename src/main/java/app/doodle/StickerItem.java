/*
 * Control item drawn with a round stroke cap that never reports itself selected, so drawItem never
 * draws its border or handles.
 */
package app.doodle;

import doodlecore.DoodleHost;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class StickerItem extends ControlItem {

    public StickerItem(DoodleHost doodle, int type) {
        super(doodle, type);
    }

    public Bitmap bitmap;
    @Override
    public final void setupPaint(Paint paint) {
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final boolean isSelected() {
        return false;
    }
}
