package com.ralsadex.ttvs.component.upload.util;

import android.content.Context;

/**
 * Holds the application context the upload library was initialised with.
 */
public final class ContextUtils {
    private static Context sContext;

    private ContextUtils() {
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
