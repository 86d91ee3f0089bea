// Stand-in for com.here.sdk.mapview.RenderSize (HERE SDK, not served).
package com.here.sdk.mapview;

public final class RenderSize {
    public enum Unit { PIXELS, DENSITY_INDEPENDENT_PIXELS, METERS }
}
