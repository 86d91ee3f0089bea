/*
 * A view model that obtains a single AMap fix. The constructor sets the privacy show and agree
 * flags. The client and its option are held in public fields for the caller to configure and
 * start, with this object as the listener. The first successful callback publishes the fix into
 * the model's LiveData as ViewModelData tagged "map_location" and stores it in AppState.location.
 * It then unregisters this listener, stops the client and destroys it. Failed or null callbacks
 * are only logged, and the client keeps running.
 */
package app.map;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import app.dialog4.BaseViewModel;
import app.dialog4.ViewModelData;
import timber.log.Timber;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public final class OneShotLocationProvider extends BaseViewModel implements AMapLocationListener {
    public AMapLocationClient client;

    public AMapLocationClientOption clientOption;

    // AMapActivity reads the client, its option and the published fix under these names.
    public AMapLocationClient getLocationClient() {
        return client;
    }

    public void setLocationClient(AMapLocationClient locationClient) {
        client = locationClient;
    }

    public AMapLocationClientOption getLocationOption() {
        return clientOption;
    }

    public void setLocationOption(AMapLocationClientOption locationOption) {
        clientOption = locationOption;
    }

    /**
     * Returns the same LiveData that onLocationChanged writes successful fixes into.
     */
    public MutableLiveData getLocation() {
        return (MutableLiveData) this.model.getValue();
    }

    public OneShotLocationProvider() {
        AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true);
        AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true);
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // A null location and a nonzero error code both fall to the logging branch and leave the
        // client untouched.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            ((MutableLiveData) this.model.getValue()).setValue(new ViewModelData("map_location", null, aMapLocation, null));
            // Also kept in shared app state, so code without this view model can read the latest
            // fix.
            app.misc2.AppState.location = aMapLocation;
            // Teardown runs in order: unregister, stop, destroy. The field still refers to the
            // destroyed client afterwards, so another fix needs a new client set through
            // setLocationClient.
            AMapLocationClient aMapLocationClient = this.client;
            if (aMapLocationClient != null) {
                aMapLocationClient.unRegisterLocationListener(this);
            }
            AMapLocationClient aMapLocationClient2 = this.client;
            if (aMapLocationClient2 != null) {
                aMapLocationClient2.stopLocation();
            }
            AMapLocationClient aMapLocationClient3 = this.client;
            if (aMapLocationClient3 != null) {
                aMapLocationClient3.onDestroy();
            }
        } else {
            StringBuilder sb = new StringBuilder("location Error ,errorCode:");
            // Null-safe, so a null location logs "null" for both the code and the info.
            sb.append(aMapLocation != null ? Integer.valueOf(aMapLocation.getErrorCode()) : null);
            sb.append(",errorInfo:");
            sb.append(aMapLocation != null ? aMapLocation.getErrorInfo() : null);
            Timber.e(sb.toString());
        }
    }
}
