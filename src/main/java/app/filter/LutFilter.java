/*
 * Filter engine backed by ImageFilterEngine, with eleven preset names. init prepares the engine
 * once per instance. applyFilter either copies the bitmap (level 0) or asks the engine to filter
 * it (level above 0). release frees the engine. Engine calls synchronize on this instance, so they
 * never overlap.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Trace;

import app.media3.BitmapCache;
import com.ralsadex.photos.editor.R;
import com.ralsadex.smartfilterlibrary.glfilter.ImageFilterEngine;
import logging.Log2;
import photo.editor.control.MasterImage;

import java.io.File;
import java.io.IOException;

public final class LutFilter implements ImageFilter {
    public boolean initialized = false;
    public final int[] nameResIds;

    public LutFilter() {
        int filter_none = R.string.filter_none;
        int filter_vivid = R.string.filter_vivid;
        int filter_pop = R.string.filter_pop;
        int filter_modern = R.string.filter_modern;
        int filter_cool = R.string.filter_cool;
        int filter_faded = R.string.filter_faded;
        int filter_classic = R.string.filter_classic;
        int filter_retro = R.string.filter_retro;
        int filter_warm = R.string.filter_warm;
        int filter_film = R.string.filter_film;
        int filter_mono = R.string.filter_mono;

        this.nameResIds = new int[]{filter_none, filter_vivid, filter_pop, filter_modern, filter_cool, filter_faded, filter_classic, filter_retro, filter_warm, filter_film, filter_mono};
    }

    @Override
    public final void init(Context context) {
        context.getExternalFilesDir("Filter");
        synchronized (this) {
            // The flag is set before the engine starts, so if ImageFilterEngine.init throws, later
            // calls do not try again.
            if (!this.initialized) {
                this.initialized = true;
                Trace.beginSection("Init ImageFilterEngine");
                File filterPath = context.getExternalFilesDir("Filter");

                try {
                    // Files.deleteIfExists removes only a file or an empty directory. A non-empty
                    // directory raises DirectoryNotEmptyException, which is logged, and init
                    // carries on.
                    java.nio.file.Files.deleteIfExists(filterPath.toPath());
                } catch (IOException e) {
                    Log2.log(3, "LutFilter", "Delete filter dir error:", e);
                }
                ImageFilterEngine.init(context);

                Trace.endSection();
            }
        }

    }

    @Override
    public final Bitmap applyFilter(int level, Bitmap bitmap) {
        Bitmap copyBitmap = bitmap;

        if (bitmap == null) {
            return null;
        }
        // Level 0 returns a copy rather than the input, so the result can be changed without
        // touching the source.
        if (level == 0) {
            MasterImage master = MasterImage.instance;
            BitmapCache cache = master.bitmapProcessor;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int hashcode = bitmap.hashCode();

            synchronized (cache) {
                copyBitmap = cache.getBitmap(width, height);
                // A pooled bitmap identical to the source cannot be drawn onto itself
                if (copyBitmap.hashCode() == hashcode) {
                    copyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }
            }

            // Only taking the bitmap from the cache happens under the cache lock; the drawing
            // happens after it.
            Canvas canvas = new Canvas(copyBitmap);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            return copyBitmap;
        }

        // Example: level 3 goes to the engine. An engine error, or a negative level, returns the
        // input bitmap itself.
        if (level > 0) {
            synchronized (this) {
                try {
                    copyBitmap = ImageFilterEngine.applyFilter(level, bitmap);
                } catch (Exception e) {
                    Log2.log(6, "LutFilter", "applyFilter: ", e);
                    copyBitmap = bitmap;
                }
            }
        }
        return copyBitmap;
    }

    @Override
    public final int[] getNameResIds() {
        return this.nameResIds;
    }

    @Override
    public final void release() {
        synchronized (this) {
            ImageFilterEngine.release();
        }
    }
}
