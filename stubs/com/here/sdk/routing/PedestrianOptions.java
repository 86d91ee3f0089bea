// Stand-in for com.here.sdk.routing.PedestrianOptions (HERE SDK, not served).
package com.here.sdk.routing;

public final class PedestrianOptions {
    public final RouteOptions routeOptions = new RouteOptions();
}
