/*
 * Thin wrapper over android.util.Log that prefixes each message and drops all output unless a
 * property enables it.
 */
package com.ralsadex.ttvs.component.upload.util;

import android.util.Log;

public class TLog {
    private static final String TAG = "TTVS_LOG";
    private static final String CONTENT_TAG = "UPLOAD_SDK_2.0.0";
    /**
     * Read once at class load; only the exact string true enables logging.
     */
    private static final boolean isLogable = "true".equals(PropertyUtil.reflectGetProperty("com.ralsadex.ttvs.upload.sdk.logEnable"));//控制是否开启日志

    public static void i(String msg){
        if (isLogable) Log.i(TAG, CONTENT_TAG + "-" + msg);
    }

    public static void e(String msg){
        if (isLogable) Log.e(TAG, CONTENT_TAG + "-" + msg);
    }
}
