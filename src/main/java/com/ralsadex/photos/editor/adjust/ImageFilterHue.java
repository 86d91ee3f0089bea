package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Hue: value -180..180 rotates the hue by that many degrees, keeping the luminance.
 */
public class ImageFilterHue extends AdjustFilter {
    public ImageFilterHue(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        double a = Math.toRadians(value);
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        float[] m = {
                lr + c * (1 - lr) + s * (-lr), lg + c * (-lg) + s * (-lg), lb + c * (-lb) + s * (1 - lb), 0,
                lr + c * (-lr) + s * 0.143f, lg + c * (1 - lg) + s * 0.140f, lb + c * (-lb) + s * (-0.283f), 0,
                lr + c * (-lr) + s * (-(1 - lr)), lg + c * (-lg) + s * lg, lb + c * (1 - lb) + s * lb, 0
        };
        return PixelOps.matrix(bitmap, m);
    }
}
