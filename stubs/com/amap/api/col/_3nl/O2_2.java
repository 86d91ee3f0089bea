// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the navi SDK's main-thread handler.
package com.amap.api.col._3nl;

import android.os.Handler;
import android.os.Looper;

public final class O2_2 {
    private static Handler handler;

    public static synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
