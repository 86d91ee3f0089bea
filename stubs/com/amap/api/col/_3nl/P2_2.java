// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the navi SDK's
// copy of a native route into a NaviPath. The native route engine is not on this machine, so nothing is copied.
package com.amap.api.col._3nl;

import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;

public final class P2_2 {
    public static void b(Route route, NaviPath path, int index) {
    }

    public static void c(TravelRoute route, NaviPath path) {
    }
}
