/*
 * Base for items drawn on a doodle host. It keeps bounds in item-local space plus an offset, a
 * center, a scale and a rotation, and it sets up a paint from the host's pen at construction.
 * drawItem translates by offset, then rotates by −rotation about the bounds center. It scales only
 * the content, so border and handles are drawn rotated but not scaled. Subclasses supply
 * drawContent and drawControls and refresh their bounds through updateBounds. updateBounds keeps
 * center equal to the bounds center plus offset, which is the pivot the hit tests use.
 */
package app.doodle;

import doodlecore.DoodleHost;

import doodlecore.DoodleObject;

import pool.RectPool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class DoodleItem implements DoodleObject {
    public DoodleHost doodle;

    /**
     * Kept by updateBounds as the bounds center shifted by offset, in the same space as touch
     * coordinates.
     */
    public final PointF center = new PointF(0, 0);

    /**
     * Translation applied before rotation in drawItem and subtracted from touches in hit tests.
     */
    public final PointF offset = new PointF(0, 0);

    public float scale = 1.0f;

    public float rotation = 0.0f;
    /**
     * 包围框
     */
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();
    public final Path path = new Path();

    public boolean selected = false;
    public boolean scaling = false;
    public boolean rotating = false;

    /**
     * Control Border Width
     */
    public final float borderWidth = 3;

    public DoodleItem(DoodleHost doodle) {
        this.doodle = doodle;
        paint.setDither(true);
        paint.setAntiAlias(true);
        // Pen size over fit-center scale, never below 1; pen 2 at fit scale 4 gives 0.5, which is
        // raised to 1.
        paint.setStrokeWidth(Math.max(this.doodle.getPenSize() / this.doodle.getFitCenterScale(), 1));
        paint.setColor(this.doodle.getPenColor());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // Called from this constructor, so overrides run before their class's own field
        // initializers. They may use doodle and paint but not fields of the subclass.
        setupPaint(paint);
    }

    /**
     * Whether control points need to be displayed
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Initialize the Paint parameter of the shape.
     * This method is invoked only once when the instance is first created.
     *
     * @param paint paint
     */
    public void setupPaint(Paint paint) {
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    /**
     * Whether it is closed shape.
     * The shape's default is true.
     */
    @Override
    public boolean isClosed() {
        return true;
    }

    public static PointF rotatePoint(float angle, float x, float y, float px, float py) {
        PointF p = new PointF();

        // Any multiple of 360, including 0, returns the point unchanged. Otherwise it rotates
        // about (px,py); 90 degrees takes (1,0) about (0,0) to (0,1).
        if ((angle % 360) == 0) {
            p.x = x;
            p.y = y;
        } else {
            angle = (float) (angle * Math.PI / 180);
            //绕(px,py)旋转
            p.x = (float) (((x - px) * Math.cos(angle) - (y - py) * Math.sin(angle)) + px);
            p.y = (float) (((x - px) * Math.sin(angle) + (y - py) * Math.cos(angle)) + py);
        }
        return p;
    }

    /**
     * Draw shape
     */
    public abstract void drawContent(Canvas canvas);

    /**
     * Draw the control panel including the border and the delete, rotate and scale icons.
     */
    public abstract void drawControls(Canvas canvas);

    /**
     * Compute control boundary
     */
    public final void computeControlBounds(RectF r) {
        r.set(bounds);
        float cx = (r.left + r.right) / 2f;
        float cy = (r.top + r.bottom) / 2f;
        RectPool.rotateRect(r, scale, cx, cy);

        // Padding is 15 over the host scale plus half the stroke at item scale. Host scale 1,
        // stroke 4 and item scale 2 give 15 + 4 = 19 on each side.
        float width = 15.0f / doodle.getScale();
        width += paint.getStrokeWidth() * scale / 2.0f;
        r.left -= width;
        r.right += width;

        r.top -= width;
        r.bottom += width;
    }

    /**
     * Update the bounds of the Item
     */
    public void updateBounds(RectF bounds) {
        // Center is derived from the new bounds, so it must be recomputed on every call to keep
        // the hit tests aligned.
        this.bounds.set(bounds);

        float cx = (bounds.right + bounds.left) / 2f;
        float cy = (bounds.bottom + bounds.top) / 2f;
        cx += this.offset.x;
        cy += this.offset.y;

        this.center.set(cx, cy);
    }

    public final void drawItem(Canvas canvas) {
        canvas.save();
        // Translation comes before rotation, so the rotation pivot is the bounds center in local
        // space.
        canvas.translate(offset.x, offset.y);
        canvas.rotate(-rotation, (bounds.right + bounds.left) / 2f, (bounds.bottom + bounds.top) / 2f);

        // The inner save limits scaling to the content; controls drawn after this restore keep
        // their size.
        canvas.save();
        canvas.scale(scale, scale, (bounds.right + bounds.left) / 2f, (bounds.bottom + bounds.top) / 2f);
        drawContent(canvas);
        canvas.restore();

        if (isSelected()) {
            drawControls(canvas);
        }
        canvas.restore();
    }
}
