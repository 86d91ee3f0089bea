// Stand-in for com.here.sdk.location.LocationAccuracy (HERE SDK, not served).
package com.here.sdk.location;

public enum LocationAccuracy {
    BEST_AVAILABLE
}
