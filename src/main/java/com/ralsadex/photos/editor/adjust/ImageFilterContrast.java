package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Contrast around mid gray: value -100..100 scales the distance from 128 by 0..2.
 */
public class ImageFilterContrast extends AdjustFilter {
    public ImageFilterContrast(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        float k = 1f + value / 100f;
        float t = 128f * (1f - k);
        return PixelOps.matrix(bitmap, new float[]{k, 0, 0, t, 0, k, 0, t, 0, 0, k, t});
    }
}
