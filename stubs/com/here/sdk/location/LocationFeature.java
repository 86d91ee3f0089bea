// Stand-in for com.here.sdk.location.LocationFeature (HERE SDK, not served).
package com.here.sdk.location;

public enum LocationFeature {
    PRECISE_LOCATION
}
