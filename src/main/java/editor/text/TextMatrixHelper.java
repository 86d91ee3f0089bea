package editor.text;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.ralsadex.photos.editor.R;

/**
 * The selection frame of the current text, in view coordinates: bounds rotated by rotation
 * around the pivot, with a delete handle at the top left, a rotate handle at the top right and a
 * scale handle at the bottom right.
 */
public final class TextMatrixHelper {
    public static final int DELETE_HANDLE = 0;
    public static final int ROTATE_HANDLE = 1;
    public static final int SCALE_HANDLE = 2;

    public final RectF bounds = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final Matrix rotateMatrix = new Matrix();
    public float rotation;
    public float pivotX;
    public float pivotY;
    public final Drawable[] icons;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextMatrixHelper(Resources resources) {
        icons = new Drawable[] {
                resources.getDrawable(R.drawable.gallery_box_delete, null),
                resources.getDrawable(R.drawable.gallery_box_rotate, null),
                resources.getDrawable(R.drawable.gallery_box_scale, null)};
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3.0f);
    }

    /** Centre of a handle before rotation: the corner of bounds it sits on. */
    private float[] corner(int handle) {
        switch (handle) {
            case DELETE_HANDLE:
                return new float[] {bounds.left, bounds.top};
            case ROTATE_HANDLE:
                return new float[] {bounds.right, bounds.top};
            default:
                return new float[] {bounds.right, bounds.bottom};
        }
    }

    /**
     * Whether (x, y) in view coordinates falls on the handle. The point is turned back by rotation
     * so it can be compared with the unrotated corner.
     */
    public final boolean hitTest(float x, float y, int handle) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        inverse.postRotate(-rotation, pivotX, pivotY);
        inverse.mapPoints(point);
        float[] c = corner(handle);
        Drawable icon = icons[handle];
        float half = Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()) / 2.0f;
        return Math.abs(point[0] - c[0]) <= half && Math.abs(point[1] - c[1]) <= half;
    }

    /** Draws the frame and the three handles, rotated with the text. */
    public final void draw(Canvas canvas) {
        if (bounds.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(rotateMatrix);
        canvas.drawRect(bounds, framePaint);
        for (int handle = 0; handle < icons.length; handle++) {
            float[] c = corner(handle);
            Drawable icon = icons[handle];
            int hw = icon.getIntrinsicWidth() / 2;
            int hh = icon.getIntrinsicHeight() / 2;
            icon.setBounds((int) c[0] - hw, (int) c[1] - hh, (int) c[0] + hw, (int) c[1] + hh);
            icon.draw(canvas);
        }
        canvas.restore();
    }
}
