package app.connectivity4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.map.AMapLocationProviderImpl;
import app.network2.ServiceHolder;

import cn.taltenex.mercury.AppStartTest;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * M3: the glasses ask for the phone's location stream (ble.request.nav "start_location_stream_pushing"); the app's
 * LocationManager2 starts the mainland provider (AMapLocationProviderImpl), and a good fix of its AMap location
 * client goes to the glasses as ble.response.location (a fix with an error code does not); nav.heartbeat is answered.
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
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Stream {
        private static AMapLocation fix(double latitude, double longitude, int errorCode) {
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(8f);
            fix.setErrorCode(errorCode);
            return fix;
        }

        @Test
        public void goodFixesGoToTheGlasses() throws Exception {
            AppComponentImpl component = (AppComponentImpl) ServiceHolder.getService();
            LocationManager2 manager = (LocationManager2) component.locationManager.get();
            LocationController controller = manager.locationController;
            try (GlassesLink link = new GlassesLink()) {
                link.push("{\"uri\":\"ble.request.nav\",\"payload\":{\"cmd\":\"start_location_stream_pushing\"}}");
                GlassesLink.waitFor(() -> controller.domesticProvider != null && controller.domesticProvider.listener != null);
                AMapLocationProviderImpl provider = controller.domesticProvider;
                assertSame(provider, controller.current);

                // The AMap client hands its fixes, in order, to the listener the provider registered with it.
                provider.listener.onLocationChanged(fix(39.9042, 116.4074, 12));
                provider.listener.onLocationChanged(fix(31.2304, 121.4737, 0));
                GlassesLink.waitFor(() -> link.sent("ble.response.location"));
                assertTrue(link.sent("ble.response.location", "31.2304", "121.4737"));
                assertFalse("a failed fix went to the glasses", link.sent("ble.response.location", "39.9042"));

                // The glasses' navigation heartbeat is answered while the stream runs.
                link.push("{\"uri\":\"ble.request.nav.heartbeat\"}");
                GlassesLink.waitFor(() -> link.sent("ble.response.nav.heartbeat"));
                assertTrue(link.sent("ble.response.nav.heartbeat"));
            } finally {
                LocationManager2.stopAll(manager);
            }
        }
    }
}
