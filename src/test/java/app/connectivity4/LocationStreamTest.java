package app.connectivity4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.map.AMapLocationProviderImpl;
import app.network2.ServiceHolder;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.map.ali.AMapStandIns;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * M3: the glasses ask for the phone's location stream (ble.request.nav "start_location_stream_pushing"); the app's
 * LocationManager2 starts the mainland provider (AMapLocationProviderImpl), and the phone's GPS fix, through its AMap
 * location client (AMapStandIns.Positioning), goes to the glasses as ble.response.location; nav.heartbeat is answered.
 */
public class LocationStreamTest {
    @Test
    public void phoneLocationStreamedToTheGlasses() {
        // The request pipeline's collectors and the glasses link need MyApplication's component.
        Result result = AppStartTest.runWithTheApp(Stream.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the location stream run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, AMapStandIns.Positioning.class},
            instrumentedPackages = "com.amap.api.location.AMapLocationClient")
    public static class Stream {

        @Test
        public void goodFixesGoToTheGlasses() throws Exception {
            AppComponentImpl component = (AppComponentImpl) ServiceHolder.getService();
            LocationManager2 manager = (LocationManager2) component.locationManager.get();
            LocationController controller = manager.locationController;
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            try (GlassesLink link = new GlassesLink()) {
                link.push("{\"uri\":\"ble.request.nav\",\"payload\":{\"cmd\":\"start_location_stream_pushing\"}}");
                GlassesLink.waitFor(() -> controller.domesticProvider != null && controller.domesticProvider.listener != null);
                AMapLocationProviderImpl provider = controller.domesticProvider;
                assertSame(provider, controller.current);

                // The phone's GPS gives a fix (once the client listens to it).
                LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                GlassesLink.waitFor(() -> !shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(31.2304);
                fix.setLongitude(121.4737);
                fix.setAccuracy(8f);
                fix.setTime(System.currentTimeMillis());
                shadowOf(gps).simulateLocation(fix);
                GlassesLink.waitFor(() -> link.sent("ble.response.location"));
                assertTrue(link.sent("ble.response.location", "31.2304", "121.4737"));

                // The glasses' navigation heartbeat is answered while the stream runs.
                link.push("{\"uri\":\"ble.request.nav.heartbeat\"}");
                GlassesLink.waitFor(() -> link.sent("ble.response.nav.heartbeat"));
                assertTrue(link.sent("ble.response.nav.heartbeat"));
            } finally {
                LocationManager2.stopAll(manager);
                AMapStandIns.Positioning.reset();
            }
        }
    }
}
