package cn.taltenex.mercury.main.glasses.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.blankj.utilcode.util.Utils;
import java.time.Duration;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;
import wifi.ui.WifiConnectionManager;

/**
 * F2 (network configuration asked by the glasses): connected glasses with Wi-Fi on send ble.request.net_config start;
 * the app opens GlobalWifiActivity, which has the glasses scan (wifi.scan) and lists the networks they find. The user
 * taps one (the last of a list longer than the window), types its password into the sheet's field and confirms: the glasses get wifi.connect with it and join.
 * When the glasses send stop the screen closes and tells them the configuration ended (net_config stop).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: GeneralStatusRepository keeps the last status it took, and the glasses' Wi-Fi state is in it.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.netconfig"})
public class GlassesNetConfigTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        ConnectivityStore.INSTANCE.savePairedAddress("");
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
    }

    @Test
    public void theUserPicksANetworkForTheGlassesAndTheyJoinIt() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            link.glasses.wifiEnabled = true;
            // 24 networks, more than the window holds: the user takes the last
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Cafe", 2412, -70, null));
            for (int i = 1; i <= 22; i++) link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Net " + i, 2412, -60, null));
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, "secret123"));
            // blankj's Utils (which opens screens and tells whether the app is in front) keeps the first application of the sandbox.
            Utils.init(RuntimeEnvironment.getApplication());
            // The app's start brings up the network-configuration watcher (BluetoothMediator reads it in).
            assertNotNull(WifiConnectionManager.lazyInstance);
            // Paired glasses, linked (the link's state set here: the pairing itself is C1's), report their status.
            FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), scope);
            ConnectivityStore.INSTANCE.savePairedAddress(link.glasses.address);
            GeneralStatusRepository.INSTANCE.getGeneralStatus();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            link.push(glasses(link, link.glasses::generalStatus));
            GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);

            link.push(GlassesStandIn.request("net_config", "start", null));
            GlassesLink.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(GlobalWifiActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<GlobalWifiActivity> controller = Robolectric.buildActivity(GlobalWifiActivity.class, opened).setup();
            GlobalWifiActivity screen = controller.get();
            View root = screen.getWindow().getDecorView();

            ScreenViews.tap(root, "Home");
            assertTrue(link.sent("ble.response.wifi.scan", "\"start\":true"));
            ScreenViews.waitFor(() -> ScreenViews.fields(root).size() == 1, "the password field shows\n" + ScreenViews.dump(root));
            // the sheet stands over the list, in the window
            android.widget.EditText field = ScreenViews.fields(root).get(0);
            int[] at = new int[2];
            field.getLocationInWindow(at);
            assertTrue(ScreenViews.dump(root), at[1] >= 0 && at[1] + field.getHeight() <= root.getHeight());
            ScreenViews.type(field, "secret123");
            ScreenViews.tap(root, screen.getString(R.string.confirm));
            ScreenViews.waitFor(() -> "Home".equals(glasses(link, () -> link.glasses.joinedWifi)), "the glasses join Home");
            assertTrue(link.sent("ble.response.wifi.connect", "\"ssid\":\"Home\"", "\"password\":\"secret123\""));

            link.push(GlassesStandIn.request("net_config", "stop", null));
            ScreenViews.waitFor(screen::isFinishing, "the screen closes");
            GlassesLink.finish(controller);
            ScreenViews.waitFor(() -> glasses(link, () -> link.glasses.settings.containsKey("net_config.stop")), "stop reaches the glasses");
        }
    }

    private static <T> T glasses(GlassesLink link, java.util.function.Supplier<T> read) {
        synchronized (link.glasses) {
            return read.get();
        }
    }
}
