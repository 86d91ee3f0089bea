/*
 * Wraps android.util.Log so every message goes out under the single tag TTVS_LOG, with the
 * caller's tag folded into the text. Each of the five levels is gated by its own public static
 * switch, and all five start out true; init sets them together, or callers can assign them
 * directly.
 */
package org.ralsadex.ttvs.log;

import android.util.Log;

public class TLog {
    public static boolean DEBUG_D = true;
    public static boolean DEBUG_E = true;
    public static boolean DEBUG_I = true;
    public static boolean DEBUG_V = true;
    public static boolean DEBUG_W = true;
    private static final String TAG_ALL = "TTVS_LOG";

    public static void d(String tag, String msg) {
        if(DEBUG_D) {
            // The caller's tag and message are joined with a dash, so tag "Net" and msg "ok" log
            // "Net-ok" under TTVS_LOG.
            Log.d(TAG_ALL, tag + "-" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if(DEBUG_E) {
            Log.e(TAG_ALL, tag + "-" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if(DEBUG_I) {
            Log.i(TAG_ALL, tag + "-" + msg);
        }
    }
    /**
     * Values are read in the order V, D, I, W, E, so init(true, false, true, true, true) turns off
     * only debug output. A null array or one with fewer than five values leaves every switch
     * unchanged, and values past the fifth are ignored.
     */
    public static void init(boolean...debugArray) {
        if(debugArray == null || debugArray.length < 5) {
            return;
        }
        DEBUG_V = debugArray[0];
        DEBUG_D = debugArray[1];
        DEBUG_I = debugArray[2];
        DEBUG_W = debugArray[3];
        DEBUG_E = debugArray[4];
        // This confirmation line is written at warn level even when DEBUG_W was just set to false.
        Log.w(TAG_ALL,"initLog:" + DEBUG_V + "," + DEBUG_D + "," + DEBUG_I + "," + DEBUG_W + "," + DEBUG_E);
    }

    public static void v(String tag, String msg) {
        if(DEBUG_V) {
            Log.v(TAG_ALL, tag + "-" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if(DEBUG_W) {
            Log.w(TAG_ALL, tag + "-" + msg);
        }
    }
}
