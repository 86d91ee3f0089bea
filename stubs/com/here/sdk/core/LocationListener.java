// Stand-in for com.here.sdk.core.LocationListener (HERE SDK, not served).
package com.here.sdk.core;

public interface LocationListener {
    void onLocationUpdated(Location location);
}
