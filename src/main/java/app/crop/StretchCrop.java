/*
 * Image filter that stretches the picture horizontally by scaleX about its centre, then cuts out
 * cropRegion, whose edges are fractions of the width and height. apply draws into a new bitmap the
 * size of the input, converts the region to pixels and trims its width and height so the cut stays
 * inside the bitmap.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import app.media3.BitmapCache;

import photo.editor.control.ImageFilter;

public final class StretchCrop extends ImageFilter {

    public RectF cropRegion;
    public float scaleX;

    @Override
    public final ImageFilter clone() throws CloneNotSupportedException {
        final StretchCrop clone = (StretchCrop) super.clone();
        // The region is copied so changes to the clone's rect leave the original's alone.
        clone.cropRegion = new RectF(cropRegion);
        clone.scaleX = scaleX;

        return clone;
    }

    @Override
    public final Bitmap apply(final Bitmap thumb) {
        // An unusable input yields null instead of a bitmap.
        if (!BitmapCache.isUsable(thumb)) return null;
        final Bitmap bitmap = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.scale(scaleX, 1f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        canvas.drawBitmap(thumb, 0, 0, null);
        canvas.setBitmap(null);
        // Example: a 1000x800 bitmap with region (0.1, 0.2, 0.6, 0.7) gives x 100, y 160, width
        // 500 and height 400. The casts truncate, and the checks below shorten a region that runs
        // past the right or bottom edge.
        final int x = (int) (cropRegion.left * bitmap.getWidth());
        final int y = (int) (cropRegion.top * bitmap.getHeight());
        int width = (int) (cropRegion.width() * bitmap.getWidth());
        int height = (int) (cropRegion.height() * bitmap.getHeight());
        if (x + width > bitmap.getWidth()) {
            width = bitmap.getWidth() - x;
        }
        if (y + height > bitmap.getHeight()) {
            height = bitmap.getHeight() - y;
        }

        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    @Override
    public final String toString() {
        return super.toString() + ", rect ->" + cropRegion.toString()
                + ", hor:" + scaleX;
    }

    public StretchCrop(@NonNull final String name) {
        super(name);
    }
}
