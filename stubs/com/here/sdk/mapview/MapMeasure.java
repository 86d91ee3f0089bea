// Stand-in for com.here.sdk.mapview.MapMeasure (HERE SDK, not served): a zoom given as a kind and value.
package com.here.sdk.mapview;

public final class MapMeasure {
    public enum Kind { DISTANCE, ZOOM_LEVEL, SCALE }

    public final Kind kind;
    public final double value;

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
