// Stand-in for com.here.sdk.routing.Section (HERE SDK, not served): a leg between two waypoints.
package com.here.sdk.routing;

public final class Section {
    private final RoutePlace departurePlace;
    private final RoutePlace arrivalPlace;

    public Section(RoutePlace departurePlace, RoutePlace arrivalPlace) {
        this.departurePlace = departurePlace;
        this.arrivalPlace = arrivalPlace;
    }

    public RoutePlace getDeparturePlace() {
        return departurePlace;
    }

    public RoutePlace getArrivalPlace() {
        return arrivalPlace;
    }
}
