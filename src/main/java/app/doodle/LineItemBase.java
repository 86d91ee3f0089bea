package app.doodle;

import android.graphics.Canvas;

import doodlecore.DoodleHost;
import doodlecore.DoodleObject;

/**
 * A line from the touch-down point (start) to the current point (end); lineAngle is its direction
 * in degrees. Lines have no handles.
 */
public abstract class LineItemBase extends DoodleItem {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float lineAngle;

    public LineItemBase(DoodleHost doodle) {
        super(doodle);
    }

    @Override
    public DoodleObject updateShape(float touchX, float touchY, float touchDownX, float touchDownY, float previousX, float previousY) {
        startX = touchX;
        startY = touchY;
        endX = previousX;
        endY = previousY;
        lineAngle = (float) Math.toDegrees(Math.atan2(endY - startY, endX - startX));
        bounds.set(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY));
        updateBounds(bounds);
        return this;
    }

    @Override
    public void drawControls(Canvas canvas) {
    }

    @Override
    public DoodleObject setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    @Override
    public DoodleObject setScale(float scale, float px, float py) {
        this.scale = scale;
        return this;
    }

    /** True within half the stroke width (at least 10) of the line. */
    @Override
    public boolean containsPoint(float x, float y) {
        float dx = endX - startX;
        float dy = endY - startY;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - startX) * dx + (y - startY) * dy) / lengthSquared));
        double distance = Math.hypot(x - (startX + t * dx), y - (startY + t * dy));
        return distance <= Math.max(paint.getStrokeWidth() / 2, 10);
    }

    @Override
    public boolean isOverRotateHandle(float x, float y) {
        return false;
    }

    @Override
    public boolean isOverScaleHandle(float x, float y) {
        return false;
    }

    @Override
    public boolean isOverDeleteHandle(float x, float y) {
        return false;
    }
}
