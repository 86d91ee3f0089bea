// Stand-in for com.here.sdk.routing.RoutePlace (HERE SDK, not served): a section's departure or arrival.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class RoutePlace {
    public final GeoCoordinates mapMatchedCoordinates;

    public RoutePlace(GeoCoordinates mapMatchedCoordinates) {
        this.mapMatchedCoordinates = mapMatchedCoordinates;
    }
}
