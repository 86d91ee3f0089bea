// Stand-in for com.here.sdk.search.TextQuery (HERE SDK, not served): text searched near an area.
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

public final class TextQuery {
    public final String query;
    public final Area area;

    public TextQuery(String query, Area area) {
        this.query = query;
        this.area = area;
    }

    public static final class Area {
        public final GeoCoordinates centerCoordinates;

        public Area(GeoCoordinates centerCoordinates) {
            this.centerCoordinates = centerCoordinates;
        }
    }
}
