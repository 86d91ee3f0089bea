// Stand-in for com.here.sdk.location.LocationStatusListener (HERE SDK, not served).
package com.here.sdk.location;

import java.util.List;

public interface LocationStatusListener {
    void onStatusChanged(LocationEngineStatus status);

    void onFeaturesNotAvailable(List<LocationFeature> features);
}
