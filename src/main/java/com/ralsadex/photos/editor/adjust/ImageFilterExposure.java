package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Exposure: value -100..100 is -1..+1 stop, i.e. the pixels are multiplied by 2^(value/100).
 */
public class ImageFilterExposure extends AdjustFilter {
    public ImageFilterExposure(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        float k = (float) Math.pow(2, value / 100.0);
        return PixelOps.matrix(bitmap, new float[]{k, 0, 0, 0, 0, k, 0, 0, 0, 0, k, 0});
    }
}
