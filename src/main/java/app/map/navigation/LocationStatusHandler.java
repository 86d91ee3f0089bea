/*
 * Receives the location engine's status callbacks; HereServices adds one shared instance on start
 * and removes it on stop. Unavailable features are only logged. An authentication-failure status
 * triggers HereServices.requestConsent, which asks for consent regardless of the current reply.
 */
package app.map.navigation;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import com.here.sdk.location.LocationEngineStatus;
import com.here.sdk.location.LocationFeature;
import com.here.sdk.location.LocationStatusListener;

import java.util.List;

/**
 * the [LocationStatusListener] implementation for the location-engine
 */

public final class LocationStatusHandler implements LocationStatusListener {

    @Override
    public final void onFeaturesNotAvailable(List<LocationFeature> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        for (LocationFeature locationFeature : features) {
            Timber.d("LocationStatusListener onFeaturesNotAvailable  : " + locationFeature.name());
        }
    }

    @Override
    public final void onStatusChanged(LocationEngineStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Timber.d("LocationStatusListener onStatusChanged ->" + status);
        // Any other status is only logged.
        if (status == LocationEngineStatus.AUTHENTICATION_FAILED) {
            // Request consent from the user if authentication failed
            HereServices.requestConsent();
        }
    }
}
