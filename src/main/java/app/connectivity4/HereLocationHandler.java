/*
 * Counts HERE location fixes once AmapLocationHandler has given up on AMap, and passes each fix
 * with a nonzero latitude to the holder. From the tenth such fix on, it stops the shared HERE
 * location engine. It also removes both the provider's listener and the shared status listener
 * from that engine.
 */
package app.connectivity4;

import com.amap.api.col._3nl.p6_2;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.location.LocationEngine;

import timber.log.Timber;
import app.map.navigation.HereServices;
import app.overseas.OverseasLocationProvider;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class HereLocationHandler implements LocationListener {
    public final p6_2 holder;

    /**
     * Created fresh by AmapLocationHandler and only incremented here; it is never reset.
     */
    public final IntRef retryCount;

    public HereLocationHandler(p6_2 locationHolder, IntRef intRef) {
        this.holder = locationHolder;
        this.retryCount = intRef;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        final p6_2 locationHolder = this.holder;
        final IntRef intRef = this.retryCount;
        Intrinsics.checkNotNullParameter(locationHolder, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$retryCount");
        Intrinsics.checkNotNullParameter(location, "location");
        Timber.d("Here地图定位: 纬度=" + location.coordinates.latitude + ", 经度=" + location.coordinates.longitude);
        double d10 = location.coordinates.latitude;
        // Zero-latitude fixes are ignored entirely: they are neither forwarded nor counted.
        if (d10 != 0.0d) {
            locationHolder.z(d10, location.coordinates.longitude);
            int i10 = intRef.element + 1;
            intRef.element = i10;
            // True from the tenth valid fix on. Since the counter keeps growing, every later fix
            // repeats the stop steps.
            if (i10 >= 10) {
                OverseasLocationProvider overseasLocationProvider = (OverseasLocationProvider) locationHolder.d;
                if (overseasLocationProvider != null) {
                    LocationListener locationListener = (LocationListener) overseasLocationProvider.listener;
                    // Throws if the provider has no listener; AmapLocationHandler sets it before
                    // starting HERE location.
                    Intrinsics.checkNotNull(locationListener);

                    LocationEngine locationEngine = HereServices.locationEngine;
                    // With no engine, nothing is stopped, and the next valid fix tries again.
                    if (locationEngine != null) {
                        locationEngine.stop();
                        LocationEngine locationEngine2 = HereServices.locationEngine;
                        if (locationEngine2 != null) {
                            locationEngine2.removeLocationListener(locationListener);
                        }
                        LocationEngine locationEngine3 = HereServices.locationEngine;
                        if (locationEngine3 != null) {
                            locationEngine3.removeLocationStatusListener(HereServices.locationStatusListener);
                        }
                    }

                }
            }
        }
    }
}
