package cn.taltenex.mercury.map.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.camera.RouteDetailsBinding;
import app.connectivity4.ConfirmDialogFragment;
import app.di.PipelineInit;
import app.glasses.settings.GlassesLink;

import app.apps.GlassesAppListTest;
import app.network2.ProductionEnvironment;
import backend.AppResourceApiServer;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.app.view.AppDetailActivity;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.blankj.utilcode.util.Utils;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.map.OnNaviActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * M1: on the mainland map screen (AMapActivity; opened from the Glasses tab's app list: the navigation app's detail
 * screen, its open button) the user types a place and taps its tip (the ride route from the
 * location fix to it is calculated; RouteCalculationListener shows the route card or, for three routes, the picker of
 * RouteSelectHandler) and confirms "start navigation" (MapActionHandler 0, NaviStartAction): the chosen route goes to
 * the glasses as ble.response.nav.route and the navigating screen opens. AMapStandIns stand in for the route engine,
 * the tip service and positioning.
 */
public class StartNavigationTest {
    @Test
    public void startNavigation() {
        run(OneRoute.class);
    }

    @Test
    public void pickTheSecondOfThreeRoutes() {
        run(ThreeRoutes.class);
    }

    /**
     * Each in a sandbox of its own (the app keeps the glasses' app market in statics); the glasses link's relay
     * (PipelineInit) needs MyApplication's component.
     */
    private static void run(Class<?> job) {
        Result result = AppStartTest.runWithTheApp(job);
        assertTrue("the navigation run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
            AMapStandIns.RouteEngine.class, AMapStandIns.TipService.class, AMapStandIns.Positioning.class},
            instrumentedPackages = {"com.amap.api.navi.AMapNavi", "com.amap.api.services.help.Inputtips",
                    "com.amap.api.location.AMapLocationClient"})
    public abstract static class Navigate {
        private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

        private static void sleep(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        /** The phone's location fix reaches the screen (through AMap positioning); the user types a place and taps its tip. */
        static AMapActivity routeToTheTip(ActivityController<AMapActivity> screen) {
            Tip tip = new Tip();
            tip.setID("B0FFG3Q0YQ");
            tip.setName("Bund Centre");
            tip.setAddress("222 Yan'an Road East");
            tip.setPostion(new LatLonPoint(31.2397, 121.4998));
            AMapStandIns.TipService.answer = List.of(tip);
            AMapActivity activity = screen.get();
            // The phone's GPS fix (the device's LocationManager), in Shanghai as the platform geocoder names it.
            Application app = RuntimeEnvironment.getApplication();
            Address city = new Address(Locale.CHINA);
            city.setLocality("Shanghai");
            shadowOf(AMapStandIns.Positioning.geocoder(app)).setFromLocation(List.of(city));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            idle();
            activity.binding.searchEdit.setText("Bund");
            idle();
            assertEquals("Bund", AMapStandIns.TipService.query.getKeyword());
            assertEquals("Shanghai", AMapStandIns.TipService.query.getCity()); // the fix's city
            assertEquals(View.VISIBLE, activity.binding.addressRecyclerView.getVisibility());
            sleep(600); // a user's tap comes after the app's click interval (the open button's tap)
            cn.taltenex.mercury.ScreenViews.waitFor(() -> activity.binding.addressRecyclerView.findViewHolderForAdapterPosition(0) != null, "the tips lay out");
            GlassesLink.tap(activity.binding.addressRecyclerView.findViewHolderForAdapterPosition(0).itemView);
            idle();
            assertEquals(new LatLng(31.2304, 121.4737), AMapStandIns.RouteEngine.from.getCoordinate());
            assertEquals(new LatLng(31.2397, 121.4998), AMapStandIns.RouteEngine.to.getCoordinate());
            assertEquals(View.VISIBLE, activity.binding.routeInfoView.getVisibility());
            return activity;
        }

        /** "Start navigation" on the route card, then "confirm" in its dialog: each tap after the 500 ms double-tap guard. */
        static void confirmStart(AMapActivity activity, GlassesLink link) throws InterruptedException {
            Thread.sleep(600);
            GlassesLink.tap(activity.binding.mainAction);
            idle();
            Thread.sleep(600);
            ConfirmDialogFragment ask = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi");
            // its title, tip and confirm read on its panel
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(ask.requireDialog().getWindow().getDecorView());
            // it is titled with the chosen place; its confirm and its cancel icon are a finger's size, each with its word
            assertEquals("Bund Centre", ask.binding.titleView.getText().toString());
            cn.taltenex.mercury.ScreenViews.assertReachable(ask.binding.confirmView);
            cn.taltenex.mercury.ScreenViews.assertReachable(ask.binding.cancelView);
            GlassesLink.tap(ask.binding.confirmView);
            GlassesLink.waitFor(() -> link.sent("ble.response.nav.route"));
        }

        ActivityController<MainActivity> main;
        GlassesLink link;
        ActivityController<AppDetailActivity> detail;
        ActivityController<AMapActivity> map;

        /**
         * The map screen as the user opens it: X2 glasses (connected through the stand-in) have the navigation app,
         * its row on the Glasses tab's app list opens its detail screen, whose open button starts the map action;
         * the location permission the app asks for is granted.
         */
        ActivityController<AMapActivity> openTheMap() throws Exception {
            int wired = PipelineInit.$stable; // module messages reach the glasses link (as BluetoothMediator does)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Utils.init(RuntimeEnvironment.getApplication()); // blankj's Utils (the app's starts) keeps the sandbox's first application
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AppResourceApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add("com.ffalcon.navigation", "Navigation");
            AppResourceApiServer.put("com.ffalcon.navigation", "Navigation", 1, "1.0");
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
            GlassesAppListTest.openAppList(main.get(), link, "[{\"pkg\":\"com.ffalcon.navigation\",\"verName\":\"1.0\",\"verCode\":1}]");
            detail = GlassesAppListTest.openDetail(main.get(), "Navigation");
            View open = detail.get().findViewById(R.id.overlay_layout);
            // Set up once the store's resource for the app has loaded, enabled once the glasses' list has it installed.
            GlassesLink.waitFor(() -> open.hasOnClickListeners() && open.isEnabled());
            assertTrue("the open button is not offered", open.isEnabled());
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            assertTrue("the open button does nothing", GlassesLink.tap(open));
            Intent[] started = new Intent[1];
            GlassesLink.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(AMapActivity.class.getName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
            map = Robolectric.buildActivity(AMapActivity.class, started[0]).setup();
            return map;
        }

        @After
        public void finish() throws Exception {
            if (map != null) GlassesLink.finish(map);
            if (detail != null) GlassesLink.finish(detail);
            // Unpaired while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
            if (main != null) GlassesAppListTest.close(main);
            if (link != null) link.close();
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            MercuryListApiServer.reset();
            AppResourceApiServer.reset();
            AMapStandIns.RouteEngine.reset();
            AMapStandIns.TipService.reset();
            AMapStandIns.Positioning.reset();
        }
    }

    @Config(instrumentedPackages = {"com.amap.api.navi.AMapNavi", "com.amap.api.services.help.Inputtips",
            "com.amap.api.location.AMapLocationClient", "cn.taltenex.mercury.map.ali.StartNavigationTest$OneRoute"})
    public static class OneRoute extends Navigate {
        @Test
        public void chosenPlaceIsRoutedAndSentToTheGlasses() throws Exception {
            ActivityController<AMapActivity> screen = openTheMap();
            AMapActivity activity = routeToTheTip(screen);
            RouteDetailsBinding card = activity.binding.singleRouteDetails;
            assertTrue(((TextView) card.durationText).getText().toString().startsWith("12"));
            assertTrue(((TextView) card.distanceText).getText().toString().startsWith("2.60"));
            assertTrue(((TextView) card.trafficLightsText).getText().toString().contains("3"));
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
            confirmStart(activity, link);

            assertTrue(link.sent("ble.response.nav.route", "31.2304", "121.4737", "31.2397", "121.4998", "Bund Centre"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(OnNaviActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<OnNaviActivity> navi = Robolectric.buildActivity(OnNaviActivity.class, next).setup();
            assertEquals("Bund Centre", ((TextView) navi.get().findViewById(R.id.first_text)).getText().toString());
            GlassesLink.finish(navi);
        }
    }

    @Config(instrumentedPackages = {"com.amap.api.navi.AMapNavi", "com.amap.api.services.help.Inputtips",
            "com.amap.api.location.AMapLocationClient", "cn.taltenex.mercury.map.ali.StartNavigationTest$ThreeRoutes"})
    public static class ThreeRoutes extends Navigate {
        @Test
        public void secondOfThreeRoutesIsTheOneSent() throws Exception {
            AMapStandIns.RouteEngine.routes = 3;
            ActivityController<AMapActivity> screen = openTheMap();
            AMapActivity activity = routeToTheTip(screen);
            assertEquals(View.VISIBLE, activity.binding.threeRouteGroup.getVisibility());
            Thread.sleep(600);
            GlassesLink.tap(activity.binding.secondRouteView3);
            // the unpicked routes' rows read on the map under them (the picked one stands on its picture, left out)
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
            // the ask's cancel icon closes it, sending nothing
            Thread.sleep(600);
            GlassesLink.tap(activity.binding.mainAction);
            Navigate.idle();
            ConfirmDialogFragment ask = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi");
            Thread.sleep(600);
            GlassesLink.tap(ask.binding.cancelView);
            Navigate.idle();
            assertTrue("the ask stays after its cancel", activity.getSupportFragmentManager().findFragmentByTag("dialog_navi") == null);
            assertTrue(!link.sent("ble.response.nav.route"));
            confirmStart(activity, link);

            assertTrue(link.sent("ble.response.nav.route", "routeIndex\\\":1,", "Bund Centre"));
        }
    }
}
