/*
 * Static logging facade that writes every message to logcat under one fixed tag. The level-named
 * methods map to Android log priorities and all funnel into a single println. That println appends
 * the throwable's stack trace on a new line when one is given.
 */
package com.ralsadex.wifidirect;

import android.util.Log;

import util.StringBuilderHelper;

public class LogUtil {
    private static final String TAG = "WifiP2pConnectManager";

    private static final boolean IS_DEBUGGABLE = true;

    public static void v(String msg) {
        println(Log.VERBOSE, msg);
    }

    public static void d(String msg) {
        println(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        println(Log.INFO, msg);
    }

    public static void w(String msg) {
        println(Log.WARN, msg);
    }

    public static void w(String msg, Throwable throwable) {
        println(Log.WARN, msg, throwable);
    }

    public static void e(String msg) {
        println(Log.ERROR, msg);
    }

    public static void e(String msg, Throwable throwable) {
        println(Log.ERROR, msg, throwable);
    }

    /**
     * Print log to logcat.
     */
    private static void println(int priority, String msg) {
        // Delegates with a null throwable so both overloads share one formatting path.
        println(priority, msg, null);
    }

    private static void println(int priority, String msg, Throwable throwable) {
        StringBuilder builder = StringBuilderHelper.create(msg);
        // Without a throwable the logged text is just the message, with no trailing newline.
        if (throwable != null) {
            builder.append("\n")
                    .append(Log.getStackTraceString(throwable));
        }

        Log.println(priority, TAG, builder.toString());
    }
}
