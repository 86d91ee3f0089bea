package app.connectivity4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.glasses.settings.GlassesLink;
import app.map.AMapLocationProviderImpl;

import cn.taltenex.mercury.AppStartTest;

import com.amap.api.col._3nl.p6_2;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * M4: the glasses ask for the region (ble.request.geo_config "get"); LocationService starts AMap locating, and after
 * six good fixes (AmapLocationHandler) the phone answers with the region config ("set": not overseas, CN, the city).
 */
public class GeoConfigAnswerTest {
    @Test
    public void regionConfigAnswered() {
        // LocationService follows the glasses' connection state, which needs MyApplication's component.
        Result result = AppStartTest.runWithTheApp(Answer.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the geo config run failed", result.wasSuccessful());
    }

    /** The map SDK's location client with its positioning left out: the test hands its listener the fixes. */
    static final class SdkClient extends AMapLocationClient {
        volatile AMapLocationListener listener;

        SdkClient(Context context) throws Exception {
            super(context);
        }

        @Override public void setLocationOption(AMapLocationClientOption option) { }
        @Override public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
        @Override public void startLocation() { }
        @Override public void stopLocation() { }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Answer {
        @Test
        public void answered() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

            p6_2 holder = new p6_2(15);
            AMapLocationProviderImpl provider = new AMapLocationProviderImpl();
            AMapLocationClient.updatePrivacyShow(app, true, true);
            AMapLocationClient.updatePrivacyAgree(app, true);
            SdkClient client = new SdkClient(app);
            provider.client = client;
            holder.c = provider;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            try (GlassesLink link = new GlassesLink()) {
                new LocationService(scope, holder);
                link.push("{\"uri\":\"ble.request.geo_config\",\"payload\":{\"cmd\":\"get\"}}");
                GlassesLink.waitFor(() -> client.listener != null);
                for (int i = 0; i < 6; i++) {
                    AMapLocation fix = new AMapLocation("lbs");
                    fix.setLatitude(31.2304);
                    fix.setLongitude(121.4737);
                    fix.setCountry("China");
                    fix.setCity("Shanghai");
                    client.listener.onLocationChanged(fix);
                }
                GlassesLink.waitFor(() -> link.sent("ble.response.geo_config"));

                JsonObject config;
                synchronized (link.glasses) {
                    config = JsonParser.parseString(link.glasses.settings.get("geo_config")).getAsJsonObject();
                }
                assertEquals(1, config.get("ver").getAsInt());
                assertEquals(false, config.get("overseas").getAsBoolean());
                assertEquals("CN", config.get("countryCode").getAsString());
                assertEquals("Shanghai", config.get("area").getAsString());
            } finally {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }
}
