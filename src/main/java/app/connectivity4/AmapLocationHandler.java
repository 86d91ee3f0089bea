/*
 * Receives AMap fixes and uses counters shared with the caller through IntRef objects to choose
 * between two outcomes. Six consecutive fixes with zero latitude stop the AMap provider in the
 * holder and hand locating over to an OverseasLocationProvider driven by a new
 * HereLocationHandler. Six fixes with a nonzero latitude also stop AMap. The last fix then goes to
 * a TextRunnable thread if its country is empty, or becomes a GeoConfig pushed to the BLE response
 * pipeline.
 */
package app.connectivity4;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeoConfig;
import cn.taltenex.mercury.connectivity.GeoConfigResponse;

import com.amap.api.col._3nl.p6_2;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import com.blankj.utilcode.util.GsonUtils;
import timber.log.Timber;
import app.map.AMapLocationProviderImpl;
import app.map.navigation.HereServices;
import app.overseas.OverseasLocationProvider;
import app.settings.LocationSettings;
import app.tasks.TextRunnable;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AmapLocationHandler implements AMapLocationListener {
    /**
     * Counts consecutive zero-latitude fixes. Any valid fix resets it to 0, so five failures
     * followed by one success start the count over.
     */
    public final IntRef failCount;

    /**
     * Counts nonzero-latitude fixes and is never reset here, so it reaches 6 after six valid fixes
     * even if failures came in between.
     */
    public final IntRef validCount;

    public final p6_2 holder;

    public AmapLocationHandler(IntRef intRef, IntRef intRef2, p6_2 locationHolder) {
        this.failCount = intRef;
        this.validCount = intRef2;
        this.holder = locationHolder;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        final IntRef intRef = this.failCount;
        final IntRef intRef2 = this.validCount;
        final p6_2 locationHolder = this.holder;
        Timber.d("高德地图定位: 纬度=" + aMapLocation.getLatitude() + ", 经度=" + aMapLocation.getLongitude() + ", " + aMapLocation.getCountry() + "，" + aMapLocation.getCity());
        if (aMapLocation.getLatitude() == 0.0d) {
            int i10 = intRef.element + 1;
            intRef.element = i10;
            // Reached on the sixth failure in a row. Fewer failures return without action and
            // leave AMap running.
            if (i10 >= 6) {
                AMapLocationProviderImpl aMapLocationProviderImpl = (AMapLocationProviderImpl) locationHolder.c;
                // Throws if the holder has no AMap provider, so the holder must be filled before
                // this listener reaches either threshold.
                Intrinsics.checkNotNull(aMapLocationProviderImpl);
                aMapLocationProviderImpl.stop();
                if (((OverseasLocationProvider) locationHolder.d) == null) {
                    locationHolder.d = new OverseasLocationProvider();
                }
                HereServices.initSearchEngine();
                // Fresh counter for the HERE listener, which counts its own fixes from zero.
                final IntRef intRef3 = new IntRef();
                OverseasLocationProvider overseasLocationProvider = (OverseasLocationProvider) locationHolder.d;
                if (overseasLocationProvider != null) {
                    HereLocationHandler hereLocationHandler = new HereLocationHandler(locationHolder, intRef3);
                    // The listener is stored on the provider before starting, because
                    // HereLocationHandler reads it back from there to unregister it.
                    overseasLocationProvider.listener = hereLocationHandler;
                    HereServices.startHereLocation(false, hereLocationHandler, null);
                    return;
                }
                return;
            }
            return;
        }
        intRef.element = 0;
        int i11 = intRef2.element + 1;
        intRef2.element = i11;
        if (i11 >= 6) {
            AMapLocationProviderImpl aMapLocationProviderImpl2 = (AMapLocationProviderImpl) locationHolder.c;
            Intrinsics.checkNotNull(aMapLocationProviderImpl2);
            aMapLocationProviderImpl2.stop();
            String country = aMapLocation.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            // An empty country skips the GeoConfig and hands the holder and the fix to a
            // TextRunnable on a new thread.
            if (country.length() <= 0) {
                Timber.d("validCount=" + intRef2.element);

                new Thread(new TextRunnable(locationHolder, aMapLocation, 29)).start();
                return;
            }
            // The config is pushed only when location settings are present in the holder;
            // otherwise the valid fix ends here after AMap is stopped.
            if (((LocationSettings) locationHolder.b) != null) {
                String country2 = aMapLocation.getCountry();
                Intrinsics.checkNotNullExpressionValue(country2, "getCountry(...)");
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // "China" becomes "CHINA" on every device.
                Locale locale = Locale.ROOT;
                String upperCase = country2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Overseas flag: "China" gives false and "Japan" gives true. The region code is
                // "CN" for China and empty otherwise.
                boolean z10 = true ^ upperCase.equals("CHINA");
                String upperCase2 = aMapLocation.getCountry().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                String str = upperCase2.equals("CHINA") ? "CN" : "";
                String city = aMapLocation.getCity();
                Intrinsics.checkNotNullExpressionValue(city, "getCity(...)");
                GeoConfig geoConfig = new GeoConfig(1, z10, str, city, System.currentTimeMillis(), null);
                BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                bleResponsePipeline.push(new GeoConfigResponse(new Payload("set", GsonUtils.toJson(geoConfig))));
            }
        }
    }
}
