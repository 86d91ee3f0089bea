/*
 * Control item whose paint carries the host bitmap as a mirrored shader with a round cap, so its
 * strokes show that bitmap. It never reports itself selected, so drawItem never draws its
 * controls.
 */
package app.doodle;

import doodlecore.DoodleHost;

import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

public final class MosaicItem extends ControlItem {

    public MosaicItem(DoodleHost doodle, int type) {
        super(doodle, type);
    }

    @Override
    public final void setupPaint(Paint paint) {
        // Runs inside the base constructor, so doodle is already set here.
        paint.setStrokeWidth(Math.max(doodle.getPenSize() / doodle.getFitCenterScale(), 1));
        // Without a host bitmap no shader is set, and the paint keeps the pen color.
        if (doodle.getBitmap() != null) {
            BitmapShader shader = new BitmapShader(doodle.getBitmap(), Shader.TileMode.MIRROR,
                    Shader.TileMode.MIRROR);
            paint.setShader(shader);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final boolean isSelected() {
        return false;
    }
}
