// Stand-in for com.here.sdk.search.Place (HERE SDK, not served): a found place.
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

public final class Place {
    private final String id;
    private final String title;
    private final Address address;
    private final GeoCoordinates geoCoordinates;

    public Place(String id, String title, Address address, GeoCoordinates geoCoordinates) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Address getAddress() {
        return address;
    }

    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }
}
