package cn.taltenex.mercury.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.dialog3.WifiPromptDialog;
import app.apps.GlassesAppListTest;
import app.glasses.settings.GlassesLink;
import app.install.AvailableStatus;
import app.install.InstallStatus;
import app.install.InstalledStatus;
import app.install.UpdatableStatus;
import app.network2.ProductionEnvironment;
import backend.AppResourceApiServer;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.map.ali.AMapActivity;
import com.blankj.utilcode.util.Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.glasses.GlassesStandIn;

/**
 * P1 to P3 on the app detail screen (AppDetailActivity / AppDetailFragment) that a tap on an app of the Glasses tab's
 * app list opens, for an app the store lists: the screen
 * follows the status the glasses report while it is open, and its install, open and uninstall reach the glasses as
 * ble.response.app_market "download", "launch" and "uninstall" (P2); an installed app with a newer store version is
 * updatable and its update reaches the glasses (P1, P2); for the navigation app, its open button starts the
 * phone-side map companion through the map action (P3).
 */
public class AppDetailScreenTest {
    @Test
    public void installOpenAndUninstall() {
        run(Install.class);
    }

    @Test
    public void update() {
        run(Update.class);
    }

    @Test
    public void openTheMap() {
        run(OpenMap.class);
    }

    /** Each in a sandbox of its own: the app keeps the glasses' app market in statics. */
    private static void run(Class<?> job) {
        Result result = AppStartTest.runWithTheApp(job);
        assertTrue("the detail run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.app.view.AppDetailScreenTest"})
    public abstract static class Detail {
        ActivityController<MainActivity> main;
        GlassesLink link;
        ActivityController<AppDetailActivity> screen;

        @Before
        public void setUp() {
            // blankj's Utils (through which the app starts activities) keeps the first application of the sandbox.
            Utils.init(RuntimeEnvironment.getApplication());
        }

        @After
        public void tearDown() throws Exception {
            if (screen != null) GlassesLink.finish(screen);
            // Unpaired while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
            GlassesAppListTest.close(main);
            if (link != null) link.close();
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            MercuryListApiServer.reset();
            AppResourceApiServer.reset();
        }

        /**
         * The store lists pkg at storeVersion, the glasses report their installed versions, and the user opens its
         * detail screen from the Glasses tab's app list.
         */
        void open(String pkg, String name, int storeVersion, String installed) throws Exception {
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AppResourceApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add(pkg, name);
            AppResourceApiServer.put(pkg, name, storeVersion, storeVersion + ".0");
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
            GlassesAppListTest.openAppList(main.get(), link, installed);
            screen = GlassesAppListTest.openDetail(main.get(), name);
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The glasses join the network Home (null: they leave it) and report it in their status, which the app takes. */
        void wifi(String ssid) throws InterruptedException {
            synchronized (link.glasses) {
                link.glasses.wifiEnabled = true;
                if (link.glasses.wifiNetworks.stream().noneMatch(network -> network.ssid.equals("Home"))) {
                    link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, null));
                }
                link.glasses.joinedWifi = ssid;
            }
            // The app takes their status as it reads the link (a moment later): they repeat it until it is taken.
            java.util.function.BooleanSupplier known = () -> {
                GeneralStatusRequest.GeneralStatus status = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
                return status != null && java.util.Objects.equals(ssid, status.getWifiInfo() == null ? null : status.getWifiInfo().getSsid());
            };
            GlassesLink.waitFor(() -> {
                synchronized (link.glasses) {
                    link.push(link.glasses.generalStatus());
                }
                return known.getAsBoolean();
            });
            assertTrue("the glasses' Wi-Fi is known", known.getAsBoolean());
        }

        /**
         * With the glasses off Wi-Fi, a tap on the action opens the prompt to turn it on and sends the glasses nothing;
         * its Cancel closes it, and (tapped again) its Turn on Wi-Fi opens the glasses' Wi-Fi page.
         */
        void offWifiTheActionAsksForIt(TextView action, String cmd) throws Exception {
            wifi(null);
            WifiPromptDialog prompt = prompt(action);
            Button cancel = (Button) ScreenViews.text(prompt.requireView(), screen.get().getString(R.string.cancel));
            assertNotNull("the prompt offers Cancel\n" + ScreenViews.dump(prompt.requireView()), cancel);
            apart();
            GlassesLink.tap(cancel);
            ScreenViews.waitFor(() -> prompt.getDialog() == null || !prompt.getDialog().isShowing(), "Cancel closes the prompt");
            assertFalse("the glasses are asked to fetch it off Wi-Fi", link.sent("ble.response.app_market", "\"cmd\":\"" + cmd + "\""));
            WifiPromptDialog again = prompt(action);
            Button turnOn = (Button) ScreenViews.text(again.requireView(), screen.get().getString(R.string.open_wifi));
            assertNotNull("the prompt offers Turn on Wi-Fi", turnOn);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // what was started before
            }
            apart();
            GlassesLink.tap(turnOn);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WifiActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
            ScreenViews.waitFor(() -> again.getDialog() == null || !again.getDialog().isShowing(), "the prompt closes");
            assertFalse(link.sent("ble.response.app_market", "\"cmd\":\"" + cmd + "\""));
            // On Wi-Fi again, the action reaches the glasses (checked by the caller).
            wifi("Home");
        }

        /** Taps the action and returns the Wi-Fi prompt it opens on the screen. */
        WifiPromptDialog prompt(TextView action) throws Exception {
            apart();
            GlassesLink.tap(action);
            ScreenViews.waitFor(() -> {
                WifiPromptDialog shown = (WifiPromptDialog) screen.get().getSupportFragmentManager().findFragmentByTag("check_wifi");
                return shown != null && shown.getDialog() != null && shown.getDialog().isShowing() && shown.getView() != null;
            }, "the Wi-Fi prompt opens");
            return (WifiPromptDialog) screen.get().getSupportFragmentManager().findFragmentByTag("check_wifi");
        }

        /** A user's taps come further apart than the app's click interval (500 ms), within which it drops a tap. */
        static void apart() throws InterruptedException {
            Thread.sleep(600);
        }

        /** True once a toast saying text has shown. */
        static boolean toasted(String text) {
            return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                    .anyMatch(toast -> text.contentEquals(((TextView) toast.getView().findViewById(R.id.toast_utils_view_4)).getText()));
        }

        static String text(InstallStatus status) {
            return RuntimeEnvironment.getApplication().getString(status.labelResId);
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.app.view.AppDetailScreenTest$Install"})
    public static class Install extends Detail {
        @Test
        public void theScreenFollowsTheGlassesAndItsActionsReachThem() throws Exception {
            // The store lists the app; the glasses do not have it yet (they report another app installed).
            open("com.x.translate", "Translate", 1, "[{\"pkg\":\"com.x.notes\",\"verName\":\"1.0\",\"verCode\":1}]");
            TextView action = screen.get().findViewById(R.id.container_layout);
            assertEquals(text(AvailableStatus.AVAILABLE), action.getText().toString());
            offWifiTheActionAsksForIt(action, "download");
            apart();
            GlassesLink.tap(action);
            GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "download", "com.x.translate"));
            assertTrue("the install did not reach the glasses", link.sent("ble.response.app_market", "download", "com.x.translate"));

            // The glasses install it and report it while the screen is open: the screen says so, open and uninstall follow.
            ShadowToast.reset();
            link.push(GlassesStandIn.request("app_market", "update_status", "{\"pkg\":\"com.x.translate\",\"status\":6}"));
            link.glasses.installedApps = "[{\"pkg\":\"com.x.translate\",\"verName\":\"1.0\",\"verCode\":1}]";
            link.push(link.glasses.installedApps());
            String installed = screen.get().getString(R.string.installation_completed_successfully);
            GlassesLink.waitFor(() -> toasted(installed));
            assertTrue("the install toast shows", toasted(installed));
            View uninstall = screen.get().findViewById(R.id.state);
            GlassesLink.waitFor(() -> text(InstalledStatus.INSTALLED).equals(action.getText().toString())
                    && uninstall.getVisibility() == View.VISIBLE);
            assertEquals(text(InstalledStatus.INSTALLED), action.getText().toString());
            apart();
            GlassesLink.tap(action);
            GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "launch", "com.x.translate"));
            assertTrue("the open did not reach the glasses", link.sent("ble.response.app_market", "launch", "com.x.translate"));

            assertEquals(View.VISIBLE, uninstall.getVisibility());
            apart();
            GlassesLink.tap(uninstall);
            GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "uninstall", "com.x.translate"));
            assertTrue(link.sent("ble.response.app_market", "uninstall", "com.x.translate"));

            // The glasses disconnect (the link state set by hand, as the app list sets it up): the screen closes.
            assertFalse(screen.get().isFinishing());
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Disconnected.INSTANCE);
            GlassesLink.waitFor(screen.get()::isFinishing);
            assertTrue("the screen closes when the glasses disconnect", screen.get().isFinishing());
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.app.view.AppDetailScreenTest$Update"})
    public static class Update extends Detail {
        @Test
        public void aNewerStoreVersionIsOfferedAsAnUpdate() throws Exception {
            // Installed at version 1 on the glasses, version 2 in the store.
            open("com.x.translate", "Translate", 2, "[{\"pkg\":\"com.x.translate\",\"verName\":\"1.0\",\"verCode\":1}]");
            TextView action = screen.get().findViewById(R.id.container_layout);
            GlassesLink.waitFor(() -> text(UpdatableStatus.UPDATABLE).equals(action.getText().toString()));
            assertEquals(text(UpdatableStatus.UPDATABLE), action.getText().toString());
            offWifiTheActionAsksForIt(action, "update");
            apart();
            GlassesLink.tap(action);
            GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "update", "com.x.translate"));
            assertTrue("the update did not reach the glasses", link.sent("ble.response.app_market", "\"cmd\":\"update\"", "com.x.translate"));
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.app.view.AppDetailScreenTest$OpenMap"})
    public static class OpenMap extends Detail {
        @Test
        public void theNavigationAppOpensTheMap() throws Exception {
            open("com.ffalcon.navigation", "Navigation", 1, "[{\"pkg\":\"com.ffalcon.navigation\",\"verName\":\"1.0\",\"verCode\":1}]");
            View openMap = screen.get().findViewById(R.id.overlay_layout);
            // The button is set up once the store's resource for the app has loaded, enabled once the glasses' list has it.
            GlassesLink.waitFor(() -> openMap.hasOnClickListeners() && openMap.isEnabled());
            assertTrue("the open button is not offered", openMap.isEnabled());
            assertTrue("the open button does nothing", GlassesLink.tap(openMap));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.ffalconxr.mercury.mobile.map", started.getAction());
            assertEquals(AMapActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(started, 0).activityInfo.name);
        }
    }
}
