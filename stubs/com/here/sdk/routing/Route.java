// Stand-in for com.here.sdk.routing.Route (HERE SDK, not served): a route through the request's waypoints.
package com.here.sdk.routing;

import com.here.sdk.core.GeoPolyline;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Route {
    private final GeoPolyline geometry;
    private final List<Section> sections;
    private final int lengthInMeters;
    private final Duration duration;

    public Route(GeoPolyline geometry, List<Section> sections, int lengthInMeters, Duration duration) {
        this.geometry = geometry;
        this.sections = sections;
        this.lengthInMeters = lengthInMeters;
        this.duration = duration;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public List<Section> getSections() {
        return sections;
    }

    public int getLengthInMeters() {
        return lengthInMeters;
    }

    public Duration getDuration() {
        return duration;
    }

    /** Railway crossings on the route; a route of straight legs crosses none that are known. */
    public List<Object> getRailwayCrossings() {
        return new ArrayList<>();
    }
}
