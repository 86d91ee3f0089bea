package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Automatic white balance (gray world): each channel is scaled so that its mean meets the mean of
 * all three. It has no slider; being active is its only parameter.
 */
public class ImageFilterAutoColor extends AdjustFilter {
    public ImageFilterAutoColor(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double sumR = 0, sumG = 0, sumB = 0;
        for (int c : pixels) {
            sumR += (c >> 16) & 0xFF;
            sumG += (c >> 8) & 0xFF;
            sumB += c & 0xFF;
        }
        if (sumR == 0 || sumG == 0 || sumB == 0) {
            return bitmap;
        }
        double gray = (sumR + sumG + sumB) / 3;
        float kr = (float) (gray / sumR), kg = (float) (gray / sumG), kb = (float) (gray / sumB);
        return PixelOps.matrix(bitmap, new float[]{kr, 0, 0, 0, 0, kg, 0, 0, 0, 0, kb, 0});
    }
}
