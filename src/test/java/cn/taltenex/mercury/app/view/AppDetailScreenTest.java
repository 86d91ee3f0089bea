package cn.taltenex.mercury.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.glasses.settings.GlassesLink;
import app.install.InstalledStatus;
import app.manager.AppMarketManager;
import app.network2.ProductionEnvironment;
import backend.AppResourceApiServer;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.map.ali.AMapActivity;
import com.blankj.utilcode.util.Utils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * P2 and P3 on the app detail screen (AppDetailActivity / AppDetailFragment) of an app the glasses report installed
 * and the store lists: the toolbar's uninstall sends the glasses ble.response.app_market "uninstall" (P2); for the
 * navigation app, its open button starts the phone-side map companion through the map action (P3).
 */
public class AppDetailScreenTest {
    @Test
    public void detailScreenActions() throws Exception {
        Result result = AppStartTest.runWithTheApp(Detail.class);
        assertTrue("the detail run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.app.view.AppDetailScreenTest"})
    public static class Detail {
        private GlassesLink link;
        private ActivityController<AppDetailActivity> screen;

        @Before
        public void setUp() {
            // blankj's Utils (through which the app starts activities) keeps the first application of the sandbox.
            Utils.init(RuntimeEnvironment.getApplication());
        }

        @After
        public void tearDown() throws Exception {
            if (screen != null) GlassesLink.finish(screen);
            if (link != null) link.close();
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            MercuryListApiServer.reset();
            AppResourceApiServer.reset();
        }

        @Test
        public void theToolbarUninstallReachesTheGlasses() throws Exception {
            open("com.x.translate", "Translate");
            View uninstall = screen.get().findViewById(R.id.state);
            assertEquals(View.VISIBLE, uninstall.getVisibility());
            uninstall.performClick();
            GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "uninstall", "com.x.translate"));
            assertTrue(link.sent("ble.response.app_market", "uninstall", "com.x.translate"));
        }

        @Test
        public void theNavigationAppOpensTheMap() throws Exception {
            open("com.ffalcon.navigation", "Navigation");
            View openMap = screen.get().findViewById(R.id.overlay_layout);
            // The button is set up once the store's resource for the app has loaded.
            GlassesLink.waitFor(openMap::hasOnClickListeners);
            assertTrue(openMap.isEnabled());
            openMap.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.ffalconxr.mercury.mobile.map", started.getAction());
            assertEquals(AMapActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(started, 0).activityInfo.name);
        }

        /** The store lists pkg, the glasses report it installed, and the user opens its detail screen. */
        private void open(String pkg, String name) throws Exception {
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AppResourceApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add(pkg, name);
            AppResourceApiServer.put(pkg, name, 1, "1.0");
            link = new GlassesLink();
            AppMarketManager.INSTANCE.getClass();
            // Its collectors subscribe in the background: the glasses repeat the list until it is taken.
            GlassesLink.waitFor(() -> {
                link.push(GlassesStandIn.request("app_market", "installed_versions",
                        "[{\"pkg\":\"" + pkg + "\",\"verName\":\"1.0\",\"verCode\":1}]"));
                return AppMarketManager.initialized;
            });
            // The store list, loaded as the glasses' app list loads it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppMarketManager.refreshAppList(c));
            GlassesLink.waitFor(() -> AppViewModel.getAppDetail(pkg) != null && AppMarketManager.getStatus(pkg) instanceof InstalledStatus);
            assertTrue(AppMarketManager.getStatus(pkg) instanceof InstalledStatus);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class)
                    .putExtra("package_name", pkg).putExtra("app_name", name);
            screen = Robolectric.buildActivity(AppDetailActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
