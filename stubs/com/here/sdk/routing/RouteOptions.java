// Stand-in for com.here.sdk.routing.RouteOptions (HERE SDK, not served).
package com.here.sdk.routing;

public final class RouteOptions {
    public int alternatives;
}
