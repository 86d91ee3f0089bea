// Stand-in for com.here.sdk.mapview.MapScheme (HERE SDK, not served).
package com.here.sdk.mapview;

public enum MapScheme {
    NORMAL_DAY
}
