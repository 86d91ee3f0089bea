// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): its core-info error reporter, here a log line.
package com.amap.api.col._3nl;

import android.util.Log;

public final class d5_2 {
    public static void b(String module, String method, Throwable t) {
        Log.e("AMap", module + "." + method, t);
    }
}
