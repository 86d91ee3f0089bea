// Stand-in for com.here.sdk.mapview.LocationIndicator (HERE SDK, not served): the user's position mark on a map view.
package com.here.sdk.mapview;

import com.here.sdk.core.Location;

public final class LocationIndicator {
    public enum IndicatorStyle { PEDESTRIAN, NAVIGATION }

    private IndicatorStyle style = IndicatorStyle.PEDESTRIAN;
    private Location location;
    private MapView mapView;

    public void setLocationIndicatorStyle(IndicatorStyle style) {
        this.style = style;
    }

    public void updateLocation(Location location) {
        this.location = location;
    }

    public void enable(MapView mapView) {
        this.mapView = mapView;
    }

    public void disable() {
        mapView = null;
    }
}
