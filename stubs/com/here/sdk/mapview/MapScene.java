// Stand-in for com.here.sdk.mapview.MapScene (HERE SDK, not served): the objects on the map; loading a scheme needs
// no map data here, so it succeeds at once.
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.List;

public final class MapScene {
    public final List<MapPolyline> polylines = new ArrayList<>();
    public final List<MapMarker> markers = new ArrayList<>();
    private final MapView view;
    private MapScheme scheme;

    MapScene(MapView view) {
        this.view = view;
    }

    public void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        if (callback != null) {
            callback.onLoadScene(null);
        }
    }

    public void addMapPolyline(MapPolyline polyline) {
        polylines.add(polyline);
        view.invalidate();
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
        view.invalidate();
    }

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
        view.invalidate();
    }

    public void removeMapMarker(MapMarker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }
}
