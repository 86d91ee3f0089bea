package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;
import android.graphics.Color;

import filters.AdjustFilter;

/**
 * Black and white through a coloured lens: value -180..180 is the lens hue (0, the reset value,
 * leaves the picture as it is). Channels near the lens colour come out lighter.
 */
public class ImageFilterBwFilter extends AdjustFilter {
    public ImageFilterBwFilter(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (value == 0) {
            return bitmap;
        }
        int lens = Color.HSVToColor(new float[]{(value + 360) % 360, 1f, 1f});
        float wr = 0.299f * (1f + Color.red(lens) / 255f);
        float wg = 0.587f * (1f + Color.green(lens) / 255f);
        float wb = 0.114f * (1f + Color.blue(lens) / 255f);
        float sum = wr + wg + wb;
        float r = wr / sum, g = wg / sum, b = wb / sum;
        return PixelOps.matrix(bitmap, new float[]{r, g, b, 0, r, g, b, 0, r, g, b, 0});
    }
}
