// Stand-in for com.here.sdk.routing.BicycleOptions (HERE SDK, not served).
package com.here.sdk.routing;

public final class BicycleOptions {
    public final RouteOptions routeOptions = new RouteOptions();
}
