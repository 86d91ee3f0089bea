// Stand-in for com.here.sdk.mapview.MapMeasureDependentRenderSize (HERE SDK, not served): a fixed line width.
package com.here.sdk.mapview;

public final class MapMeasureDependentRenderSize {
    public final RenderSize.Unit unit;
    public final double size;

    public MapMeasureDependentRenderSize(RenderSize.Unit unit, double size) {
        this.unit = unit;
        this.size = size;
    }
}
