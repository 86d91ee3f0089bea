/*
 * Shape item whose type chooses the shape: 1 is an open freehand path, 0 is a circle, and any
 * other value is a rectangle. Both building the shape from touch points and drawing it switch on
 * this type. Hit tests for the body and for the delete, rotate and scale handles work the same
 * way. Each rotates the touch by the item's rotation about center and subtracts offset to reach
 * the item's unrotated space. It then checks a pooled RectF and releases it. drawControls sets the
 * icon bounds that the handle tests later read.
 */
package app.doodle;

import doodlecore.DoodleHost;

import doodlecore.DoodleObject;

import pool.RectPool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ControlItem extends DoodleItem {

    /**
     * Type of the graphics
     */
    public final int type;

    public ControlItem(DoodleHost doodle, int type) {
        super(doodle);
        this.type = type;
    }

    @Override
    public boolean isClosed() {
        // Only paths count as open; every other type keeps the base answer.
        switch (type) {
            case 1: //路径
                return false;
            default:
                return super.isClosed();
        }
    }

    @Override
    public final DoodleObject setRotation(float rotation) {
        // Only stores the angle; drawItem applies it about the bounds center at draw time.
        this.rotation = rotation;
        return this;
    }

    @Override
    public final DoodleObject setScale(float scale, float px, float py) {
        // px and py are ignored; scaling always pivots on the bounds center in drawItem and
        // computeControlBounds.
        this.scale = scale;
        return this;
    }

    /**
     * Computes whether the <code>doodle.getRotateIcon()</code> contains given point.
     */
    @Override
    public final boolean isOverRotateHandle(float x, float y) {
        PointF offset = this.offset;

        RectF r = RectPool.shared.obtain();
        // Rotating the touch by +rotation undoes drawItem's canvas rotation by −rotation, so the
        // point can be compared with icon bounds set inside that rotated canvas.
        final PointF actualP = rotatePoint(rotation, x, y, center.x, center.y);

        final Rect bounds = doodle.getRotateIcon().getBounds();
        final float iconHeight = bounds.height();
        final float iconWidth = bounds.width();

        //扩大边界方便触摸点击
        r.top = bounds.top - 2f * iconHeight;
        // The rotate handle accepts touches two icon sizes up and right and one down and left. For
        // example, a 40×40 icon at (100,0)–(140,40) accepts from (60,−80) to (220,80).
        r.right = bounds.right + 2f * iconWidth;
        r.left = bounds.left - iconWidth;
        r.bottom = bounds.bottom + iconHeight;

        boolean result = r.contains(actualP.x - offset.x, actualP.y - offset.y);
        // The pooled rect goes back to the shared pool before returning, so nothing keeps it
        // afterwards.
        RectPool.shared.recycler.release(r);
        return result;
    }

    /**
     * Computes whether the <code>doodle.getScaleIcon()</code> contains given point.
     */
    @Override
    public final boolean isOverScaleHandle(float x, float y) {

        final PointF offset = this.offset;
        final PointF actualP = rotatePoint(rotation, x, y, center.x, center.y);

        RectF r = RectPool.shared.obtain();
        final Rect bounds = doodle.getScaleIcon().getBounds();
        final float iconHeight = bounds.height();
        final float iconWidth = bounds.width();

        // The scale icon sits below and right of the border, so its area grows one icon up and
        // left and two down and right.
        r.top = bounds.top - iconHeight;
        r.right = bounds.right + 2f * iconWidth;
        r.left = bounds.left - iconWidth;
        r.bottom = bounds.bottom + 2f * iconHeight;

        boolean result = r.contains(actualP.x - offset.x, actualP.y - offset.y);
        RectPool.shared.recycler.release(r);
        return result;
    }

    /**
     * Computes whether the <code>doodle.getDeleteIcon()</code> contains given point.
     */
    @Override
    public final boolean isOverDeleteHandle(float x, float y) {
        PointF offset = this.offset;

        RectF region = RectPool.shared.obtain();

        final PointF actualP = rotatePoint(rotation, x, y, center.x, center.y);

        final Rect bounds = doodle.getDeleteIcon().getBounds();

        final float iconHeight = bounds.height();
        final float iconWidth = bounds.width();

        // The delete icon sits above and left of the border, so its area grows two icons up and
        // left and one down and right.
        region.top = bounds.top - 2f * iconHeight;
        region.right = bounds.right + iconWidth;
        region.left = bounds.left - 2f * iconWidth;
        region.bottom = bounds.bottom + iconHeight;

        boolean result = region.contains(actualP.x - offset.x, actualP.y - offset.y);
        RectPool.shared.recycler.release(region);
        return result;
    }

    /**
     * Whether the shape contains this point
     */
    @Override
    public final boolean containsPoint(float x, float y) {
        final PointF offset = this.offset;
        final PointF actualP = rotatePoint(rotation, x, y, center.x, center.y);

        final RectF bounds = this.bounds;

        final RectF region = RectPool.shared.obtain();
        region.set(bounds);
        // Gets the same scale adjustment about the rect's own center that computeControlBounds
        // applies, but without the padding.
        RectPool.rotateRect(region, scale,
                (region.left + region.right) / 2,
                (region.top + region.bottom) / 2);

        boolean result = region.contains(actualP.x - offset.x, actualP.y - offset.y);
        RectPool.shared.recycler.release(region);
        return result;
    }

    @Override
    public void setupPaint(Paint paint) {
        switch (type) {
            case 1:
                paint.setStrokeCap(Paint.Cap.ROUND);
                break;
            default:
                super.setupPaint(paint);
                break;
        }
    }

    @Override
    public DoodleObject updateShape(float touchX, float touchY, float touchDownX, float touchDownY, float previousX, float previousY) {
        switch (type) {
            case 1: {
                Path path = this.path;
                // The first event only moves to the previous point. Each later one adds a
                // quadratic curve with the touch-down point as control, ending halfway between
                // previous and touch-down.
                if (path.isEmpty()) {
                    path.moveTo(previousX, previousY);
                } else {
                    path.quadTo(touchDownX, touchDownY, (previousX + touchDownX) / 2,
                            (previousY + touchDownY) / 2);
                }

                RectF bounds = this.bounds;
                // Bounds are recomputed from the whole path on every event, so they grow as the
                // stroke grows.
                path.computeBounds(bounds, false);
                updateBounds(bounds);
                break;
            }

            case 0: {
                // The circle is centered on the touch, with the distance to the previous point as
                // radius. For example, touch (100,100) and previous (130,140) give radius 50 and
                // bounds (50,50)–(150,150).
                float radius = (float) Math.hypot(touchX - previousX, touchY - previousY);

                RectF bounds = this.bounds;
                bounds.set(touchX - radius, touchY - radius, touchX + radius, touchY + radius);
                updateBounds(bounds);
                break;
            }
            default:
                // After these swaps touchX/touchY hold the smaller coordinates. For example, touch
                // (200,50) and previous (100,150) become left 100, top 50, right 200, bottom 150.
                if (!(touchX < previousX)) {
                    float tmp = previousX;
                    previousX = touchX;
                    touchX = tmp;
                }
                if (!(touchY < previousY)) {
                    float tmp = previousY;
                    previousY = touchY;
                    touchY = tmp;
                }

                RectF bounds = this.bounds;
                //保证左=小的 右=大的
                bounds.set(touchX, touchY, previousX, previousY);
                updateBounds(bounds);
                break;
        }
        return this;
    }


    @Override
    public final void drawControls(Canvas canvas) {
        DoodleHost doodle = this.doodle;
        // Border stroke and icon sizes are divided by the host scale; a 3-unit border at scale 2
        // is stroked 1.5 wide.
        float scale = doodle.getScale();

        Paint paint = doodle.getBorderPaint();
        paint.setStrokeWidth(borderWidth / scale);

        RectPool pool = RectPool.shared;
        RectF region = pool.obtain();

        // The region is the scaled bounds plus padding, and the icons hang off its corners.
        this.computeControlBounds(region);

        canvas.drawRect(region, paint);

        Drawable deleteIcon = doodle.getDeleteIcon();
        Drawable rotateIcon = doodle.getRotateIcon();
        Drawable scaleIcon = doodle.getScaleIcon();

        // Delete goes outside the top-left corner, rotate outside the top-right and scale outside
        // the bottom-right. A null icon is simply not drawn.
        if (deleteIcon != null) {
            float dw = deleteIcon.getIntrinsicWidth() / scale;
            float dh = deleteIcon.getIntrinsicHeight() / scale;

            float x = region.left;
            float y = region.top;
            deleteIcon.setBounds((int) (x - dw), (int) (y - dh), (int) x, (int) y);
            deleteIcon.draw(canvas);
        }

        if (rotateIcon != null) {
            float dw = rotateIcon.getIntrinsicWidth() / scale;
            float dh = rotateIcon.getIntrinsicHeight() / scale;

            float x = region.right;
            float y = region.top;
            rotateIcon.setBounds((int) (x), (int) (y - dh), (int) (x + dw), (int) y);
            rotateIcon.draw(canvas);
        }

        if (scaleIcon != null) {
            float dw = scaleIcon.getIntrinsicWidth() / scale;
            float dh = scaleIcon.getIntrinsicHeight() / scale;

            float x = region.right;
            float y = region.bottom;
            scaleIcon.setBounds((int) (x), (int) (y), (int) (x + dw), (int) (y + dh));
            scaleIcon.draw(canvas);
        }


        // Released only after all icons have been placed, since each one reads the region.
        pool.recycler.release(region);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Other types draw the bounds rectangle and type 1 draws the path. Type 0 draws a circle
        // inscribed in the bounds, with diameter equal to the bounds width.
        switch (type) {
            default:
                canvas.drawRect(bounds, paint);
                break;
            case 1:
                canvas.drawPath(path, paint);
                break;
            case 0: {
                RectF bounds = this.bounds;
                canvas.drawCircle((bounds.right + bounds.left) / 2f, (bounds.top + bounds.bottom) / 2f,
                        bounds.width() / 2, paint);
                break;
            }
        }

    }

}
