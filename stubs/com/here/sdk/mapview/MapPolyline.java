// Stand-in for com.here.sdk.mapview.MapPolyline (HERE SDK, not served): a line drawn on the map.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {
    public final GeoPolyline geometry;
    public final SolidRepresentation representation;

    public MapPolyline(GeoPolyline geometry, SolidRepresentation representation) {
        this.geometry = geometry;
        this.representation = representation;
    }

    public static final class SolidRepresentation {
        public final MapMeasureDependentRenderSize width;
        public final Color color;
        public final LineCap cap;

        public SolidRepresentation(MapMeasureDependentRenderSize width, Color color, LineCap cap) {
            this.width = width;
            this.color = color;
            this.cap = cap;
        }
    }
}
