/*
 * Receives HERE location fixes and sends each one, by kind, to the owner held in target. Kind 0
 * treats target as an OverseasLocationProvider: each fix replaces its lastLocation, and only the
 * first fix posts the provider's update task to its handler. Any other kind treats target as a
 * HereMapActivity, which gets the fix through initMyLocation; location is then stopped in non-flow
 * mode.
 */
package app.map.navigation;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.overseas.OverseasLocationProvider;
import timber.log.Timber;

import android.os.Handler;

import cn.taltenex.mercury.map.here.HereMapActivity;

import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;

/**
 * the listener for the location-engine
 */

public final class LocationUpdateListener implements LocationListener {

    /**
     * Selects the branch in onLocationUpdated. The target's class must match the branch, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LocationUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                OverseasLocationProvider provider = (OverseasLocationProvider) obj;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(location, "it");
                Timber.d("GPS hereLocationListener " + location.coordinates.latitude + "--"
                        + location.coordinates.longitude + "  isFirst=" + provider.isFirst);
                provider.lastLocation = location;
                // isFirst is set here, so later fixes only update lastLocation. handler and
                // updateTask must already be set, or checkNotNull throws.
                if (!provider.isFirst) {
                    provider.isFirst = true;
                    Handler handler = (Handler) provider.handler;
                    Intrinsics.checkNotNull(handler);
                    Runnable locationStreamController = (Runnable) provider.updateTask;
                    Intrinsics.checkNotNull(locationStreamController);
                    handler.post(locationStreamController);
                    return;
                }
                return;
            default:
                HereMapActivity activity = (HereMapActivity) obj;
                int i2 = HereMapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(location, "it");
                Timber.tag("navdev");
                Timber.d("LocationListener");
                activity.initMyLocation(location);
                Lazy lazy2 = HereServices.applicationLazy;
                // The non-flow stop passes the activity's sdkInitCallback as the listener to
                // remove, and may hand the engine to a parked flow listener.
                HereServices.stopHereLocation(false, activity.sdkInitCallback);
                return;
        }
    }
}
