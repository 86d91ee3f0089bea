package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Saturation: value -100..100 moves each pixel from its gray (at -100) to twice its distance from
 * gray (at 100).
 */
public class ImageFilterSaturated extends AdjustFilter {
    public ImageFilterSaturated(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        float s = 1f + value / 100f;
        return PixelOps.map(bitmap, rgb -> {
            float l = PixelOps.luminance(rgb[0], rgb[1], rgb[2]);
            rgb[0] = l + (rgb[0] - l) * s;
            rgb[1] = l + (rgb[1] - l) * s;
            rgb[2] = l + (rgb[2] - l) * s;
        });
    }
}
