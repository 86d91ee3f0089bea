// Stand-in for com.here.sdk.routing.RoutingEngine (HERE SDK, not served): builds one route from the waypoints as
// straight legs, its length the summed great-circle distance and its duration that length at walking or cycling speed.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class RoutingEngine {
    public RoutingEngine() throws InstantiationErrorException {
        SDKNativeEngine.require();
    }

    public void calculateRoute(List<Waypoint> waypoints, PedestrianOptions options, CalculateRouteCallback callback) {
        calculate(waypoints, 1.4, callback);
    }

    public void calculateRoute(List<Waypoint> waypoints, BicycleOptions options, CalculateRouteCallback callback) {
        calculate(waypoints, 4.2, callback);
    }

    private static void calculate(List<Waypoint> waypoints, double metresPerSecond, CalculateRouteCallback callback) {
        if (waypoints == null || waypoints.size() < 2) {
            callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null);
            return;
        }
        List<GeoCoordinates> points = new ArrayList<>();
        List<Section> sections = new ArrayList<>();
        double length = 0;
        for (int i = 0; i < waypoints.size(); i++) {
            GeoCoordinates at = waypoints.get(i).coordinates;
            points.add(at);
            if (i > 0) {
                GeoCoordinates from = waypoints.get(i - 1).coordinates;
                length += from.distanceTo(at);
                sections.add(new Section(new RoutePlace(from), new RoutePlace(at)));
            }
        }
        Route route = new Route(new GeoPolyline(points), sections, (int) Math.round(length),
                Duration.ofSeconds(Math.round(length / metresPerSecond)));
        ArrayList<Route> routes = new ArrayList<>();
        routes.add(route);
        callback.onRouteCalculated(null, routes);
    }
}
