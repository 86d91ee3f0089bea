// Stand-in for com.here.sdk.core.Location (HERE SDK, not served): a position fix.
package com.here.sdk.core;

public final class Location {
    public GeoCoordinates coordinates;
    public Double horizontalAccuracyInMeters;

    public Location(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
