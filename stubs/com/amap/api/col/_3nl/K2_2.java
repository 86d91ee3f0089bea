// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the navi SDK's
// task that hands calculated routes to its listeners on the main thread. The route listeners are the SDK's own
// (not served), so this keeps the routes and does nothing more.
package com.amap.api.col._3nl;

import com.amap.api.navi.model.NaviPath;

public final class K2_2 implements Runnable {
    public final Object owner;
    public final NaviPath[] paths;
    public final long requestId;
    public final int kind;

    public K2_2(Object owner, NaviPath[] paths, long requestId, int kind) {
        this.owner = owner;
        this.paths = paths;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
