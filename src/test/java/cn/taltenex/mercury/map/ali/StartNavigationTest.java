package cn.taltenex.mercury.map.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.di.PipelineInit;
import app.glasses.settings.GlassesLink;
import app.connectivity4.ConfirmDialogFragment;
import app.map.MapActionHandler;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.map.OnNaviActivity;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * M1: on the mainland map screen (AMapActivity) the user confirms "start navigation" for the calculated route
 * (MapActionHandler 0, its confirm dialog, NaviStartAction): the route goes through ModulePipeline to the glasses as
 * ble.response.nav.route, and the navigating screen (OnNaviActivity) opens with the start address.
 */
public class StartNavigationTest {
    @Test
    public void startNavigation() {
        // The module pipeline's relay to the glasses link (PipelineInit) needs MyApplication's component.
        Result result = AppStartTest.runWithTheApp(Navigate.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the navigation run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Navigate {
        private static AMapNaviPath path(double fromLat, double fromLng, double toLat, double toLng) throws Exception {
            AMapNaviPath path = new AMapNaviPath();
            set(path, "setStartPoint", NaviLatLng.class, new NaviLatLng(fromLat, fromLng));
            set(path, "setEndPoint", NaviLatLng.class, new NaviLatLng(toLat, toLng));
            set(path, "setRouteType", int.class, 2);
            return path;
        }

        // The SDK fills a calculated path through package-private setters.
        private static void set(AMapNaviPath path, String name, Class<?> type, Object value) throws Exception {
            Method setter = AMapNaviPath.class.getDeclaredMethod(name, type);
            setter.setAccessible(true);
            setter.invoke(path, value);
        }

        @Test
        public void confirmedRouteGoesToTheGlassesAndNavigatingScreenOpens() throws Exception {
            int wired = PipelineInit.$stable; // module messages reach the glasses link (as BluetoothMediator does)
            ActivityController<AMapActivity> screen = Robolectric.buildActivity(AMapActivity.class).setup();
            try (GlassesLink link = new GlassesLink()) {
                AMapActivity activity = screen.get();
                activity.startName = "Bund Centre";
                // What RouteCalculationListener does with the SDK's calculated route.
                activity.createRoute(0, path(31.2304, 121.4737, 31.2397, 121.4998));

                // "Start navigation" on the route card (MapActionHandler 0), then "confirm" in its dialog.
                new MapActionHandler(activity, 0).invoke(activity.binding.mainAction);
                shadowOf(Looper.getMainLooper()).idle();
                ConfirmDialogFragment dialog =
                        (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi");
                dialog.binding.confirmView.performClick();
                GlassesLink.waitFor(() -> link.sent("ble.response.nav.route"));

                assertTrue(link.sent("ble.response.nav.route", "31.2304", "121.4737", "31.2397", "121.4998", "Bund Centre"));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(OnNaviActivity.class.getName(), next.getComponent().getClassName());
                ActivityController<OnNaviActivity> navi = Robolectric.buildActivity(OnNaviActivity.class, next).setup();
                assertEquals("Bund Centre", ((TextView) navi.get().findViewById(R.id.first_text)).getText().toString());
                GlassesLink.finish(navi);
            } finally {
                GlassesLink.finish(screen);
            }
        }
    }
}
