// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the statistics
// uploader. There is no AMap statistics server here, so records are dropped.
package com.amap.api.col._3nl;

import android.content.Context;

public final class x6_2 {
    public static void t(v6_2 record, Context context) {
    }
}
