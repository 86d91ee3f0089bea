package cn.taltenex.mercury.map.here;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.blankj.utilcode.util.Utils;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.map.OnNaviActivity;

import com.here.sdk.search.SearchEngine;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * M2: with X2 glasses abroad (their general status says so), the navigation app's open button (its detail screen,
 * from the Glasses tab's app list) starts the overseas map action; on that map screen (HereMapActivity), with the
 * phone's GPS fix, the user opens the search, types a
 * place and picks the suggestion (HERE search over the platform geocoder); the route to it is calculated (HERE
 * routing, route 0 picked) and the user taps start navigation and confirms (MapPanelClickAction 0, StartNaviAction):
 * the route goes to the glasses as ble.response.nav.route and the navigating screen opens with the place's name.
 */
public class OverseasNavigationTest {
    @Test
    public void startNavigationOverseas() {
        // The module pipeline's relay to the glasses link (PipelineInit) needs MyApplication's component.
        // In a sandbox of its own: the app keeps the glasses' app market in statics.
        Result result = AppStartTest.runWithTheApp(Navigate.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the navigation run failed", result.wasSuccessful());
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.map.here.OverseasNavigationTest"})
    public static class Navigate {
        @Test
        public void confirmedRouteGoesToTheGlassesAndNavigatingScreenOpens() throws Exception {
            int wired = PipelineInit.$stable; // module messages reach the glasses link (as BluetoothMediator does)
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Utils.init(app); // blankj's Utils (the app's starts) keeps the sandbox's first application
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AppResourceApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add("com.ffalcon.navigation", "Navigation");
            AppResourceApiServer.put("com.ffalcon.navigation", "Navigation", 1, "1.0");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<AppDetailActivity> detail = null;
            ActivityController<HereMapActivity> screen = null;
            GlassesLink link = new GlassesLink();
            try {
                String installed = "[{\"pkg\":\"com.ffalcon.navigation\",\"verName\":\"1.0\",\"verCode\":1}]";
                GlassesAppListTest.openAppList(main.get(), link, installed);
                link.glasses.overseas = true; // the glasses report their status from abroad
                link.push(link.glasses.generalStatus());
                GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null
                        && ((GeneralStatusRequest.GeneralStatus) GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue()).getOverSeas());
                detail = GlassesAppListTest.openDetail(main.get(), "Navigation");
                View open = detail.get().findViewById(R.id.overlay_layout);
                // The screen draws the open button once the store's resource for the app has loaded, enabled once
                // the app's installed status (the glasses' answer to its request for their apps) has arrived.
                GlassesLink.waitFor(() -> open.hasOnClickListeners() && open.isEnabled());
                assertTrue("the open button is not offered", open.getVisibility() == View.VISIBLE && open.isEnabled());
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // screens started before the tap
                }
                assertTrue("the open button does nothing", GlassesLink.tap(open));
                Intent[] started = new Intent[1];
                GlassesLink.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
                Intent map = started[0];
                assertNotNull("the open button opened no map", map);
                assertEquals("com.ffalconxr.mercury.mobile.overseas.map", map.getAction());
                assertEquals(HereMapActivity.class.getName(), app.getPackageManager().resolveActivity(map, 0).activityInfo.name);
                screen = Robolectric.buildActivity(HereMapActivity.class, map).setup();
                HereMapActivity activity = screen.get();
                // The phone's position (the platform's GPS fix, which the HERE location engine takes).
                android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(52.5200);
                fix.setLongitude(13.4050);
                fix.setTime(System.currentTimeMillis());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                GlassesLink.waitFor(() -> activity.myLocation != null);
                // What the platform geocoder finds for the query.
                Address gate = new Address(Locale.US);
                gate.setFeatureName("Brandenburg Gate");
                gate.setAddressLine(0, "Pariser Platz, 10117 Berlin");
                gate.setLatitude(52.5163);
                gate.setLongitude(13.3777);
                Field geocoder = SearchEngine.class.getDeclaredField("geocoder");
                geocoder.setAccessible(true);
                shadowOf((Geocoder) geocoder.get(activity.searchEngine)).setFromLocation(List.of(gate));

                // Search: open the search panel, type the place, pick the suggestion (each tap after the app's
                // click interval, within which it drops a tap).
                Thread.sleep(600);
                GlassesLink.tap(activity.binding.cardButton);
                activity.binding.searchInput.setText("Brandenburg");
                GlassesLink.waitFor(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
                Thread.sleep(600);
                GlassesLink.tap(activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
                GlassesLink.waitFor(() -> activity.selectedRoute != null);
                assertEquals(View.VISIBLE, activity.binding.routePanel.getVisibility());
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());

                // Route: start navigation and confirm.
                Thread.sleep(600); // a user's next tap comes after the app's click interval
                GlassesLink.tap(activity.binding.startOption);
                shadowOf(Looper.getMainLooper()).idle();
                ConfirmDialogFragment dialog =
                        (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_navi");
                // its title, tip and confirm read on its panel
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(dialog.requireDialog().getWindow().getDecorView());
                Thread.sleep(600);
                GlassesLink.tap(dialog.binding.confirmView);
                GlassesLink.waitFor(() -> link.sent("ble.response.nav.route"));

                assertTrue(link.sent("ble.response.nav.route", "52.52", "13.405", "52.5163", "13.3777", "Brandenburg Gate"));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(OnNaviActivity.class.getName(), next.getComponent().getClassName());
                ActivityController<OnNaviActivity> navi = Robolectric.buildActivity(OnNaviActivity.class, next).setup();
                assertEquals("Brandenburg Gate", ((TextView) navi.get().findViewById(R.id.first_text)).getText().toString());
                GlassesLink.finish(navi);
            } finally {
                if (screen != null) GlassesLink.finish(screen);
                if (detail != null) GlassesLink.finish(detail);
                GlassesAppListTest.close(main);
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
                MercuryListApiServer.reset();
                AppResourceApiServer.reset();
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }
}
