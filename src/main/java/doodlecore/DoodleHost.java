package doodlecore;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * The view doodle items are drawn on: the picture, the pen, and the handles' icons.
 */
public interface DoodleHost {
    Bitmap getBitmap();

    Paint getBorderPaint();

    Drawable getDeleteIcon();

    DoodlePen getDoodlePen();

    /** Scale of the picture fitted into the view. */
    float getFitCenterScale();

    int getPenColor();

    float getPenSize();

    Drawable getRotateIcon();

    /** Current zoom of the picture. */
    float getScale();

    Drawable getScaleIcon();
}
