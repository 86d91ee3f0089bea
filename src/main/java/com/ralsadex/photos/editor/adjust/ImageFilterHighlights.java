package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

import filters.AdjustFilter;

/**
 * Highlights: value -100..100 darkens or brightens the bright tones; the weight falls from 1 at
 * white to 0 at mid gray, so dark tones stay as they are.
 */
public class ImageFilterHighlights extends AdjustFilter {
    public ImageFilterHighlights(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        float amount = value / 100f * 64f;
        return PixelOps.map(bitmap, rgb -> {
            float l = PixelOps.luminance(rgb[0], rgb[1], rgb[2]) / 255f;
            float weight = l > 0.5f ? (2f * l - 1f) * (2f * l - 1f) : 0f;
            float d = amount * weight;
            rgb[0] += d;
            rgb[1] += d;
            rgb[2] += d;
        });
    }
}
