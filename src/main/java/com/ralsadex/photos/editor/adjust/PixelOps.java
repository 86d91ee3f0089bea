package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;

/**
 * Pixel loops shared by the adjust filters. They read and write the bitmap's ARGB pixels directly;
 * alpha is kept.
 */
final class PixelOps {
    private PixelOps() {
    }

    interface RgbFunction {
        /** Maps the pixel's r, g, b (0..255) in place. */
        void map(float[] rgb);
    }

    static int clamp(float v) {
        return v < 0f ? 0 : (v > 255f ? 255 : Math.round(v));
    }

    static float luminance(float r, float g, float b) {
        return 0.299f * r + 0.587f * g + 0.114f * b;
    }

    /** The bitmap itself when it is mutable, otherwise a mutable copy. */
    static Bitmap mutable(Bitmap bitmap) {
        return bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    static Bitmap map(Bitmap bitmap, RgbFunction function) {
        Bitmap out = mutable(bitmap);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] row = new int[w];
        float[] rgb = new float[3];
        for (int y = 0; y < h; y++) {
            out.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                rgb[0] = (c >> 16) & 0xFF;
                rgb[1] = (c >> 8) & 0xFF;
                rgb[2] = c & 0xFF;
                function.map(rgb);
                row[x] = (c & 0xFF000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
            }
            out.setPixels(row, 0, w, 0, y, w, 1);
        }
        return out;
    }

    /** Applies a 3x4 colour matrix (rows r, g, b; the fourth column is the offset). */
    static Bitmap matrix(Bitmap bitmap, float[] m) {
        return map(bitmap, rgb -> {
            float r = rgb[0], g = rgb[1], b = rgb[2];
            rgb[0] = m[0] * r + m[1] * g + m[2] * b + m[3];
            rgb[1] = m[4] * r + m[5] * g + m[6] * b + m[7];
            rgb[2] = m[8] * r + m[9] * g + m[10] * b + m[11];
        });
    }
}
