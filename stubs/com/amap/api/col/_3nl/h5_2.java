// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): its error reporter, here a log line.
package com.amap.api.col._3nl;

import android.util.Log;

public final class h5_2 {
    public static void j(String className, String method, Throwable t) {
        Log.e("AMap", className + "." + method, t);
    }
}
