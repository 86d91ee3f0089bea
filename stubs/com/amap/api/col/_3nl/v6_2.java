// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): one SDK usage-statistics record.
package com.amap.api.col._3nl;

import android.content.Context;

public final class v6_2 {
    public final Context context;
    public final String module;
    public final String version;
    public final String code;
    public String content;

    public v6_2(Context context, String module, String version, String code) {
        this.context = context;
        this.module = module;
        this.version = version;
        this.code = code;
    }

    public void a(String content) {
        this.content = content;
    }
}
