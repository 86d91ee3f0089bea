// Stand-in for com.here.sdk.routing.CalculateRouteCallback (HERE SDK, not served).
package com.here.sdk.routing;

import java.util.List;

public interface CalculateRouteCallback {
    void onRouteCalculated(RoutingError routingError, List<Route> list);
}
