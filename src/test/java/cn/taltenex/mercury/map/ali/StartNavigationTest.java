package cn.taltenex.mercury.map.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.camera.RouteDetailsBinding;
import app.connectivity4.ConfirmDialogFragment;
import app.di.PipelineInit;
import app.glasses.settings.GlassesLink;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.map.OnNaviActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.util.List;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * M1: on the mainland map screen (AMapActivity) the user types a place and taps its tip (the ride route from the
 * location fix to it is calculated; RouteCalculationListener shows the route card or, for three routes, the picker of
 * RouteSelectHandler) and confirms "start navigation" (MapActionHandler 0, NaviStartAction): the chosen route goes to
 * the glasses as ble.response.nav.route and the navigating screen opens. AMapStandIns stand in for the route engine
 * and the tip service.
 */
public class StartNavigationTest {
    @Test
    public void startNavigation() { // the glasses link's relay (PipelineInit) needs MyApplication's component
        Result result = AppStartTest.runWithTheApp(Navigate.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the navigation run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, AMapStandIns.RouteEngine.class, AMapStandIns.TipService.class},
            instrumentedPackages = {"com.amap.api.navi.AMapNavi", "com.amap.api.services.help.Inputtips"})
    public static class Navigate {
        private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

        /** A location fix reaches the screen's provider (the client's listener); the user types a place and taps its tip. */
        private static AMapActivity routeToTheTip(ActivityController<AMapActivity> screen) {
            Tip tip = new Tip();
            tip.setID("B0FFG3Q0YQ");
            tip.setName("Bund Centre");
            tip.setAddress("222 Yan'an Road East");
            tip.setPostion(new LatLonPoint(31.2397, 121.4998));
            AMapStandIns.TipService.answer = List.of(tip);
            AMapActivity activity = screen.get();
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            fix.setCity("Shanghai");
            activity.getViewModel().onLocationChanged(fix);
            idle();
            activity.binding.searchEdit.setText("Bund");
            idle();
            assertEquals("Bund", AMapStandIns.TipService.query.getKeyword());
            assertEquals("Shanghai", AMapStandIns.TipService.query.getCity()); // the fix's city
            assertEquals(View.VISIBLE, activity.binding.addressRecyclerView.getVisibility());
            activity.binding.addressRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            assertEquals(new LatLng(31.2304, 121.4737), AMapStandIns.RouteEngine.from.getCoordinate());
            assertEquals(new LatLng(31.2397, 121.4998), AMapStandIns.RouteEngine.to.getCoordinate());
            assertEquals(View.VISIBLE, activity.binding.routeInfoView.getVisibility());
            return activity;
        }

        /** "Start navigation" on the route card, then "confirm" in its dialog: each tap after the 500 ms double-tap guard. */
        private static void confirmStart(AMapActivity activity, GlassesLink link) throws InterruptedException {
            Thread.sleep(600);
            activity.binding.mainAction.performClick();
            idle();
            Thread.sleep(600);
            ((ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi")).binding.confirmView.performClick();
            GlassesLink.waitFor(() -> link.sent("ble.response.nav.route"));
        }

        @Test
        public void chosenPlaceIsRoutedAndSentToTheGlasses() throws Exception {
            int wired = PipelineInit.$stable; // module messages reach the glasses link (as BluetoothMediator does)
            ActivityController<AMapActivity> screen = Robolectric.buildActivity(AMapActivity.class).setup();
            try (GlassesLink link = new GlassesLink()) {
                AMapActivity activity = routeToTheTip(screen);
                RouteDetailsBinding card = activity.binding.singleRouteDetails;
                assertTrue(((TextView) card.durationText).getText().toString().startsWith("12"));
                assertTrue(((TextView) card.distanceText).getText().toString().startsWith("2.60"));
                assertTrue(((TextView) card.trafficLightsText).getText().toString().contains("3"));
                confirmStart(activity, link);

                assertTrue(link.sent("ble.response.nav.route", "31.2304", "121.4737", "31.2397", "121.4998", "Bund Centre"));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(OnNaviActivity.class.getName(), next.getComponent().getClassName());
                ActivityController<OnNaviActivity> navi = Robolectric.buildActivity(OnNaviActivity.class, next).setup();
                assertEquals("Bund Centre", ((TextView) navi.get().findViewById(R.id.first_text)).getText().toString());
                GlassesLink.finish(navi);
            } finally {
                finish(screen);
            }
        }

        private static void finish(ActivityController<AMapActivity> screen) {
            GlassesLink.finish(screen);
            AMapStandIns.RouteEngine.reset();
            AMapStandIns.TipService.reset();
        }

        @Test
        public void secondOfThreeRoutesIsTheOneSent() throws Exception {
            int wired = PipelineInit.$stable;
            AMapStandIns.RouteEngine.routes = 3;
            ActivityController<AMapActivity> screen = Robolectric.buildActivity(AMapActivity.class).setup();
            try (GlassesLink link = new GlassesLink()) {
                AMapActivity activity = routeToTheTip(screen);
                assertEquals(View.VISIBLE, activity.binding.threeRouteGroup.getVisibility());
                Thread.sleep(600);
                activity.binding.secondRouteView3.performClick();
                confirmStart(activity, link);

                assertTrue(link.sent("ble.response.nav.route", "routeIndex\\\":1,", "Bund Centre"));
            } finally {
                finish(screen);
            }
        }
    }
}
