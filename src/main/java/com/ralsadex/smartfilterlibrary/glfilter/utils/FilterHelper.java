package com.ralsadex.smartfilterlibrary.glfilter.utils;

import android.content.Context;

import java.io.File;

/**
 * Where filter packs are unzipped: the app's external "Filter" folder (LutFilter clears it on
 * init), or the internal files dir when there is no external storage.
 */
public final class FilterHelper {
    private FilterHelper() {
    }

    public static String getFilterDirectory(Context context) {
        File dir = context.getExternalFilesDir("Filter");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Filter");
        }
        return dir.getAbsolutePath();
    }
}
