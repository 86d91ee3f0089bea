// Stand-in for com.here.sdk.mapview.MapMarker (HERE SDK, not served).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

public final class MapMarker {
    public final GeoCoordinates coordinates;
    public final MapImage image;

    public MapMarker(GeoCoordinates coordinates, MapImage image) {
        this.coordinates = coordinates;
        this.image = image;
    }
}
