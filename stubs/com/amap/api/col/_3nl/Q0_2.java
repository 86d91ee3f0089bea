// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): its log call.
package com.amap.api.col._3nl;

import android.util.Log;

public final class Q0_2 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
