/*
 * Switches location tracking between an overseas and a domestic provider, creating each on first
 * use and reusing it afterwards. startLocation2 stops whichever provider is current, picks the one
 * for the requested region, records it as current and starts it.
 */
package app.connectivity4;

import timber.log.Timber;
import app.map.AMapLocationProviderImpl;
import app.overseas.OverseasLocationProvider;

public final class LocationController {
    public OverseasLocationProvider overseasProvider;
    public AMapLocationProviderImpl domesticProvider;
    public LocationControllerTarget current;

    /**
     * Always returns true. Calling it twice with the same flag restarts that provider: it is
     * stopped as the current one and then started again.
     */
    public final boolean startLocation2(boolean z10) {
        Timber.d("startLocation() --> isOverseas=" + z10);
        LocationControllerTarget locationControllerTarget = this.current;
        if (locationControllerTarget != null) {
            locationControllerTarget.stop();
        }
        Timber.d("LocationController,pre=" + this.current);
        if (z10) {
            OverseasLocationProvider overseasLocationProvider = this.overseasProvider;
            if (overseasLocationProvider != null) {
                locationControllerTarget = overseasLocationProvider;
            } else {
                OverseasLocationProvider overseasLocationProvider2 = new OverseasLocationProvider();
                this.overseasProvider = overseasLocationProvider2;
                locationControllerTarget = overseasLocationProvider2;
            }
        } else {
            AMapLocationProviderImpl aMapLocationProviderImpl = this.domesticProvider;
            if (aMapLocationProviderImpl != null) {
                locationControllerTarget = aMapLocationProviderImpl;
            } else {
                AMapLocationProviderImpl aMapLocationProviderImpl2 = new AMapLocationProviderImpl();
                this.domesticProvider = aMapLocationProviderImpl2;
                locationControllerTarget = aMapLocationProviderImpl2;
            }
        }
        // current is updated before start, so a later call stops this provider even if its start
        // threw.
        this.current = locationControllerTarget;
        Timber.d("startLocation() --> isOverseas=" + z10);
        Timber.d("LocationController,new=" + this.current);
        locationControllerTarget.start();
        return true;
    }
}
