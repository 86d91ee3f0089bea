// Stand-in for com.here.sdk.mapview.LineCap (HERE SDK, not served).
package com.here.sdk.mapview;

public enum LineCap {
    BUTT, ROUND, SQUARE
}
