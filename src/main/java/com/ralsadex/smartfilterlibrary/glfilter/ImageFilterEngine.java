package com.ralsadex.smartfilterlibrary.glfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.ralsadex.smartfilterlibrary.glfilter.bean.ResourceData;
import com.ralsadex.smartfilterlibrary.glfilter.widget.GLImageBackEnv;

import java.io.IOException;
import java.io.InputStream;

/**
 * Applies the editor's colour filters (levels 1..10 of LutFilter) to a bitmap through an offscreen
 * GL environment. Where no GL is available (as under Robolectric) the look's lookup table (assets
 * filter/&lt;look&gt;.png) is applied to the pixels on the CPU.
 */
public final class ImageFilterEngine {
    /** The filter packs, in LutFilter's level order (level 1 is the first). */
    private static final String[] FILTER_FOLDERS = {
            "vivid", "pop", "modern", "cool", "faded", "classic", "retro", "warm", "film", "mono"
    };

    private static Context appContext;

    private ImageFilterEngine() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Bitmap applyFilter(int level, Bitmap bitmap) throws IOException {
        if (appContext == null) {
            throw new IllegalStateException("ImageFilterEngine.init was not called");
        }
        if (level < 1 || level > FILTER_FOLDERS.length) {
            throw new IllegalArgumentException("no filter at level " + level);
        }
        GLImageBackEnv env = null;
        try {
            env = new GLImageBackEnv(appContext, bitmap.getWidth(), bitmap.getHeight());
            if (GLES20.glGetString(GLES20.GL_VERSION) != null) {
                env.setFilter(new ResourceData(FILTER_FOLDERS[level - 1]));
                return env.drawPhoto(bitmap, false);
            }
        } catch (RuntimeException | LinkageError e) {
            // No EGL display or context here, or the look's filter pack did not load.
        } finally {
            if (env != null) {
                try {
                    env.release();
                } catch (RuntimeException | LinkageError ignored) {
                }
            }
        }
        return applyLookupTable(lookupTable(FILTER_FOLDERS[level - 1]), bitmap);
    }

    /** The look's lookup table: n tiles of n x n (n levels a channel) in a square, blue picking the tile. */
    private static Bitmap lookupTable(String look) throws IOException {
        try (InputStream in = appContext.getAssets().open("filter/" + look + ".png")) {
            Bitmap table = BitmapFactory.decodeStream(in);
            if (table == null) {
                throw new IOException("unreadable lookup table " + look);
            }
            return table;
        }
    }

    /**
     * Each pixel's r, g and b index the table (red across a tile, green down it, blue the tile), between levels
     * interpolated as a GL sampler does; alpha is kept.
     */
    private static Bitmap applyLookupTable(Bitmap table, Bitmap bitmap) {
        int side = table.getWidth();
        int n = (int) Math.round(Math.cbrt((double) side * side));
        int tilesPerRow = side / n;
        int[] lut = new int[side * side];
        table.getPixels(lut, 0, side, 0, 0, side, side);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float scale = (n - 1) / 255f;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = ((p >> 16) & 0xff) * scale;
            float g = ((p >> 8) & 0xff) * scale;
            float b = (p & 0xff) * scale;
            int r0 = (int) r;
            int g0 = (int) g;
            int b0 = (int) b;
            float outR = 0;
            float outG = 0;
            float outB = 0;
            for (int corner = 0; corner < 8; corner++) {
                boolean highR = (corner & 1) != 0;
                boolean highG = (corner & 2) != 0;
                boolean highB = (corner & 4) != 0;
                int ri = highR ? Math.min(r0 + 1, n - 1) : r0;
                int gi = highG ? Math.min(g0 + 1, n - 1) : g0;
                int bi = highB ? Math.min(b0 + 1, n - 1) : b0;
                float weight = (highR ? r - r0 : 1 - (r - r0)) * (highG ? g - g0 : 1 - (g - g0)) * (highB ? b - b0 : 1 - (b - b0));
                int entry = lut[((bi / tilesPerRow) * n + gi) * side + (bi % tilesPerRow) * n + ri];
                outR += ((entry >> 16) & 0xff) * weight;
                outG += ((entry >> 8) & 0xff) * weight;
                outB += (entry & 0xff) * weight;
            }
            pixels[i] = (p & 0xff000000) | (Math.round(outR) << 16) | (Math.round(outG) << 8) | Math.round(outB);
        }
        Bitmap filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        filtered.setPixels(pixels, 0, width, 0, 0, width, height);
        return filtered;
    }

    /** Nothing is held between calls; each applyFilter makes and frees its own environment. */
    public static synchronized void release() {
    }
}
