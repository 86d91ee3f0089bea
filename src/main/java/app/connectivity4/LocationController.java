package app.connectivity4;

import app.log.Logger2;
import app.log.Logger3;
import app.map.AMapLocationProviderImpl;
import app.overseas.OverseasLocationProvider;

/**
 * Keeps at most one provider of each kind, created on first use and reused after that. Only
 * current runs.
 */
public final class LocationController {
    public OverseasLocationProvider overseasProvider;
    public AMapLocationProviderImpl domesticProvider;
    public LocationControllerTarget current;

    /**
     * Always stops the current target first, even when the same kind is requested again. Always
     * returns true.
     */
    public final boolean startLocation2(boolean z10) {
        Logger2 logger2 = Logger3.logger;
        logger2.log("startLocation() --> isOverseas=" + z10);
        LocationControllerTarget locationControllerTarget = this.current;
        if (locationControllerTarget != null) {
            locationControllerTarget.stop();
        }
        logger2.log("LocationController,pre=" + this.current);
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
        // current is set before start, so it already points at the new target if start throws.
        this.current = locationControllerTarget;
        logger2.log("startLocation() --> isOverseas=" + z10);
        logger2.log("LocationController,new=" + this.current);
        locationControllerTarget.start();
        return true;
    }
}
