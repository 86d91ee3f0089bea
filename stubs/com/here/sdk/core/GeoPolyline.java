// Stand-in for com.here.sdk.core.GeoPolyline (HERE SDK, not served): a line through points.
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {
    public final List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) {
        this.vertices = new ArrayList<>(vertices);
    }
}
