/*
 * Receives AMap location callbacks on behalf of AMapLocationProviderImpl and logs each one with
 * its error code. When the code is 0, it copies the fix into a MyLocation and passes it to
 * PermissionOrLocationCallback.PUSH_LOCATION. Any other code only logs the error info, and nothing
 * is pushed.
 */
package app.map;

import app.connectivity4.PermissionOrLocationCallback;
import timber.log.Timber;

import cn.taltenex.mercury.common.model.MyLocation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationChangeListener implements AMapLocationListener {
    /**
     * Used only to log the owner's current listener in each callback.
     */
    public final AMapLocationProviderImpl owner;

    public LocationChangeListener(AMapLocationProviderImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        AMapLocationProviderImpl owner = this.owner;
        PermissionOrLocationCallback instance = PermissionOrLocationCallback.PUSH_LOCATION;
        StringBuilder sb = new StringBuilder();
        sb.append("AMapLocationProviderImpl,locationListener=");
        sb.append(owner.listener);
        sb.append(",errorCode=");
        sb.append(aMapLocation.getErrorCode());
        Timber.i(sb.toString());
        if (aMapLocation.getErrorCode() == 0) {
            String provider = aMapLocation.getProvider();
            // A null provider becomes an empty string, so MyLocation always receives a non-null
            // provider.
            if (provider == null) {
                provider = "";
            }
            // The fields are taken from AMapLocation in constructor order, and the last three
            // float arguments are always 0.0f.
            MyLocation myLocation = new MyLocation(provider, aMapLocation.getTime(), aMapLocation.getElapsedRealtimeNanos(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAltitude(), aMapLocation.getSpeed(), aMapLocation.getBearing(), aMapLocation.getAccuracy(), 0.0f, 0.0f, 0.0f);
            instance.invoke(myLocation);
        } else {
            Timber.i("AMapLocationProviderImpl, errorCode=" + aMapLocation.getErrorCode() + ", errorInfo=" + aMapLocation.getErrorInfo());
        }
    }
}
