package app.crop;

import android.graphics.Bitmap;

/**
 * The bitmap a crop works on. While locked, a newly delivered bitmap is ignored and the current one
 * stays.
 */
public final class CropSession {
    public boolean locked;
    public Bitmap bitmap;
}
