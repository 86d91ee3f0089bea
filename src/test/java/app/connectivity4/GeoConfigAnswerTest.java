package app.connectivity4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.network2.ServiceHolder;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.map.ali.AMapStandIns;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;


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

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, AMapStandIns.Positioning.class},
            instrumentedPackages = "com.amap.api.location.AMapLocationClient")
    public static class Answer {
        @Test
        public void answered() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The phone is in Shanghai, as the platform geocoder names its GPS fixes.
            Address city = new Address(Locale.CHINA);
            city.setCountryName("China");
            city.setLocality("Shanghai");
            shadowOf(AMapStandIns.Positioning.geocoder(app)).setFromLocation(List.of(city));
            ((AppComponentImpl) ServiceHolder.getService()).locationManager.get(); // the app's location services (LocationService)
            LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            try (GlassesLink link = new GlassesLink()) {
                link.push("{\"uri\":\"ble.request.geo_config\",\"payload\":{\"cmd\":\"get\"}}");
                GlassesLink.waitFor(() -> !shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
                for (int i = 0; i < 6 && !shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++) {
                    Location fix = new Location(LocationManager.GPS_PROVIDER);
                    fix.setLatitude(31.2304);
                    fix.setLongitude(121.4737);
                    fix.setTime(System.currentTimeMillis() + i * 1000L);
                    shadowOf(gps).simulateLocation(fix);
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
                AMapStandIns.Positioning.reset();
            }
        }
    }
}
