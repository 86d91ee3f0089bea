// Stand-in for com.here.sdk.mapview.MapCamera (HERE SDK, not served): where the map looks.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

public final class MapCamera {
    public GeoCoordinates target;
    public MapMeasure zoom;

    public void lookAt(GeoCoordinates target, MapMeasure zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
