package com.ralsadex.smartfilterlibrary.glfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.ralsadex.smartfilterlibrary.glfilter.bean.ResourceData;
import com.ralsadex.smartfilterlibrary.glfilter.widget.GLImageBackEnv;

/**
 * Applies the editor's colour filters (levels 1..10 of LutFilter) to a bitmap through an offscreen
 * GL environment. Where no GL is available (as under Robolectric) the result is an unfiltered copy
 * of the input.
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

    public static synchronized Bitmap applyFilter(int level, Bitmap bitmap) {
        if (appContext == null) {
            throw new IllegalStateException("ImageFilterEngine.init was not called");
        }
        if (level < 1 || level > FILTER_FOLDERS.length) {
            throw new IllegalArgumentException("no filter at level " + level);
        }
        GLImageBackEnv env = null;
        try {
            env = new GLImageBackEnv(appContext, bitmap.getWidth(), bitmap.getHeight());
            if (GLES20.glGetString(GLES20.GL_VERSION) == null) {
                return bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            env.setFilter(new ResourceData(FILTER_FOLDERS[level - 1]));
            return env.drawPhoto(bitmap, false);
        } catch (RuntimeException | LinkageError e) {
            // No EGL display or context here.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } finally {
            if (env != null) {
                try {
                    env.release();
                } catch (RuntimeException | LinkageError ignored) {
                }
            }
        }
    }

    /** Nothing is held between calls; each applyFilter makes and frees its own environment. */
    public static synchronized void release() {
    }
}
