// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the map delegate
// (AMapDelegateImp). It is the real IAMapDelegate; the fields the app reads are its gesture settings (g) and map engine (U).
package com.amap.api.col._3nl;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public abstract class y5_2 implements IAMapDelegate {
    public GestureSettings g = new GestureSettings();
    public GLMapEngine U;

    /** Gesture switches of the map; d = gestures enabled. */
    public static final class GestureSettings {
        public boolean d = true;
    }
}
