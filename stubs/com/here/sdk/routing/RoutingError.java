// Stand-in for com.here.sdk.routing.RoutingError (HERE SDK, not served).
package com.here.sdk.routing;

public enum RoutingError {
    INVALID_PARAMETER
}
