// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the network manager's handler.
package com.amap.api.col._3nl;

import android.os.Handler;
import android.os.Looper;

public final class h6_2 extends Handler {
    public final int a;

    public h6_2(Looper looper, int kind) {
        super(looper);
        this.a = kind;
    }

    public h6_2(int kind) {
        this.a = kind;
    }
}
