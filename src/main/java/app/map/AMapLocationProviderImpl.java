/*
 * Runs a continuous AMap location client. start creates and configures the client only on its
 * first call, setting the privacy show and agree flags before constructing it. It then attaches
 * one LocationChangeListener and begins updates. stop halts updates and unregisters that listener
 * but keeps both objects, so a later start reuses them instead of building new ones. Any Throwable
 * from start is rethrown unchanged, without a checked-exception declaration.
 */
package app.map;

import app.connectivity4.LocationControllerTarget;
import com.blankj.utilcode.util.Utils;
import timber.log.Timber;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public final class AMapLocationProviderImpl implements LocationControllerTarget {
    /**
     * Null until the first start; stop never clears it, so the same configured client serves every
     * later start.
     */
    public AMapLocationClient client;

    /**
     * Created once and reused, so the instance unregistered in stop is the same one registered in
     * start.
     */
    public LocationChangeListener listener;

    @Override
    public final void stop() {
        AMapLocationClient aMapLocationClient = this.client;
        // The client is null if start never ran, so stop before start only logs when a listener
        // exists.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
        if (this.listener != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("AMapLocationProviderImpl,remove locationListener=");
            sb.append(this.listener);
            Timber.i(sb.toString());
            AMapLocationClient aMapLocationClient2 = this.client;
            if (aMapLocationClient2 != null) {
                aMapLocationClient2.unRegisterLocationListener(this.listener);
            }
        }
    }

    @Override
    public final void start() {
        try {
            // Configuration runs only when the client is first built; later starts skip straight
            // to re-attaching the listener.
            if (this.client == null) {
                AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true);
                AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true);
                this.client = new AMapLocationClient(Utils.getApp());
                AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
                aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Requests a fix every 1000 ms, i.e. once per second.
                aMapLocationClientOption.setInterval(1000L);
                aMapLocationClientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
                // Disabling the location cache keeps every fix fresh rather than served from the
                // SDK's cache.
                aMapLocationClientOption.setLocationCacheEnable(false);
                AMapLocationClient aMapLocationClient = this.client;
                aMapLocationClient.setLocationOption(aMapLocationClientOption);
            }
            if (this.listener == null) {
                this.listener = new LocationChangeListener(this);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("AMapLocationProviderImpl,set locationListener=");
            sb.append(this.listener);
            Timber.i(sb.toString());
            AMapLocationClient aMapLocationClient2 = this.client;
            // Set on every start, because stop unregistered it from the client.
            aMapLocationClient2.setLocationListener(this.listener);
            AMapLocationClient aMapLocationClient3 = this.client;
            aMapLocationClient3.startLocation();
        } catch (Throwable thrown) {
            // The caught Throwable propagates as is, neither wrapped nor logged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the location client without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
