package cn.taltenex.mercury.map.here;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.connectivity4.ConfirmDialogFragment;
import app.di.PipelineInit;
import app.glasses.settings.GlassesLink;
import app.map.navigation.MapPanelClickAction;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.map.OnNaviActivity;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * M2: on the overseas map screen (HereMapActivity) the route to the chosen place is calculated (HERE routing,
 * HereMapCallbacks picks route 0) and the user confirms "start navigation" (MapPanelClickAction 0, StartNaviAction):
 * the route goes to the glasses as ble.response.nav.route and the navigating screen opens with the start address.
 */
public class OverseasNavigationTest {
    @Test
    public void startNavigationOverseas() {
        // The module pipeline's relay to the glasses link (PipelineInit) needs MyApplication's component.
        Result result = AppStartTest.runWithTheApp(Navigate.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the navigation run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Navigate {
        @Test
        public void confirmedRouteGoesToTheGlassesAndNavigatingScreenOpens() throws Exception {
            int wired = PipelineInit.$stable; // module messages reach the glasses link (as BluetoothMediator does)
            ActivityController<HereMapActivity> screen = Robolectric.buildActivity(HereMapActivity.class).setup();
            try (GlassesLink link = new GlassesLink()) {
                HereMapActivity activity = screen.get();
                activity.myLocation = new Location(new GeoCoordinates(52.5200, 13.4050));
                activity.endCoordinates = new GeoCoordinates(52.5163, 13.3777);
                activity.startAddress = "Alexanderplatz";
                activity.calculateRoute();
                GlassesLink.waitFor(() -> activity.selectedRoute != null);

                new MapPanelClickAction(activity, 0).invoke(activity.binding.routePanel);
                shadowOf(Looper.getMainLooper()).idle();
                ConfirmDialogFragment dialog =
                        (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi");
                dialog.binding.confirmView.performClick();
                GlassesLink.waitFor(() -> link.sent("ble.response.nav.route"));

                assertTrue(link.sent("ble.response.nav.route", "52.52", "13.405", "52.5163", "13.3777", "Alexanderplatz"));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(OnNaviActivity.class.getName(), next.getComponent().getClassName());
                ActivityController<OnNaviActivity> navi = Robolectric.buildActivity(OnNaviActivity.class, next).setup();
                assertEquals("Alexanderplatz", ((TextView) navi.get().findViewById(R.id.first_text)).getText().toString());
                GlassesLink.finish(navi);
            } finally {
                GlassesLink.finish(screen);
            }
        }
    }
}
