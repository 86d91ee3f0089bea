package app.crop;

import android.graphics.RectF;

/**
 * Initial values of a crop box.
 */
public final class CropDefaults {
    /** The empty rect new crop, image and origin rects are copied from. Never modify it. */
    public static final RectF EMPTY_RECT = new RectF();

    private CropDefaults() {
    }
}
