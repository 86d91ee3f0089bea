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
 * taps one (the last of a list longer than the window), types a wrong password into the sheet's masked field and saves:
 * the glasses refuse it and the sheet shows the wrong-password tip under the emptied field, until its close action
 * closes it. The user taps another, is refused twice (the tip shows each time), types the right password into the
 * field and saves: the glasses get wifi.connect with it and join, and the sheet closes.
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
            // 25 networks, more than the window holds: the user takes the last
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Cafe", 2412, -70, null));
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Office", 2412, -65, "office123"));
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
            // A wrong password: the glasses refuse it and the sheet comes back with the tip under an empty, masked field.
            String tip = screen.getString(R.string.wifi_wrong_password);
            refused(link, root, screen, "wrongpass1", tip);
            // Its close action closes the sheet for good and takes the tip with it.
            ScreenViews.tap(closeOf(root, "Home"));
            ScreenViews.waitFor(() -> ScreenViews.fields(root).isEmpty(), "the sheet closes\n" + ScreenViews.dump(root));
            ScreenViews.idle();
            assertTrue(ScreenViews.dump(root), ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, tip) == null);
            ScreenViews.assertReadsOnItsPanel(root); // the list: its title, Cancel and every network's name
            ScreenViews.tap(root, "Office");
            ScreenViews.waitFor(() -> ScreenViews.fields(root).size() == 1, "Office's password field shows\n" + ScreenViews.dump(root));
            assertTrue(ScreenViews.dump(root), ScreenViews.text(root, tip) == null);
            refused(link, root, screen, "wrongpass2", tip);
            // A second refusal on the same network shows the tip again.
            refused(link, root, screen, "wrongpass3", tip);
            // A new password typed into the field after the refusal is the one the glasses get, and they join.
            field = ScreenViews.fields(root).get(0);
            ScreenViews.type(field, "office123");
            ScreenViews.tap(root, screen.getString(R.string.save));
            ScreenViews.waitFor(() -> "Office".equals(glasses(link, () -> link.glasses.joinedWifi)), "the glasses join Office");
            assertTrue(link.sent("ble.response.wifi.connect", "\"ssid\":\"Office\"", "\"password\":\"office123\""));
            ScreenViews.idle();
            assertTrue(ScreenViews.dump(root), ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, tip) == null);

            link.push(GlassesStandIn.request("net_config", "stop", null));
            ScreenViews.waitFor(screen::isFinishing, "the screen closes");
            GlassesLink.finish(controller);
            ScreenViews.waitFor(() -> glasses(link, () -> link.glasses.settings.containsKey("net_config.stop")), "stop reaches the glasses");
        }
    }

    /** Types password into the sheet's field and saves it; the glasses refuse it, and the sheet shows tip under an empty masked field with its eye. */
    private static void refused(GlassesLink link, View root, GlobalWifiActivity screen, String password, String tip) {
        android.widget.EditText field = ScreenViews.fields(root).get(0);
        ScreenViews.type(field, password);
        assertTrue("masked: " + shown(field), !shown(field).contains(password));
        ScreenViews.tap(root, screen.getString(R.string.save));
        ScreenViews.waitFor(() -> link.sent("ble.response.wifi.connect", "\"password\":\"" + password + "\""), "the glasses get " + password);
        ScreenViews.waitFor(() -> ScreenViews.text(root, tip) != null && ScreenViews.fields(root).size() == 1, "the tip shows\n" + ScreenViews.dump(root));
        android.widget.EditText again = ScreenViews.fields(root).get(0);
        assertEquals("", again.getText().toString());
        // the tip stands under the field, as its error
        int[] fieldAt = new int[2];
        int[] tipAt = new int[2];
        again.getLocationInWindow(fieldAt);
        ScreenViews.text(root, tip).getLocationInWindow(tipAt);
        assertTrue(ScreenViews.dump(root), tipAt[1] >= fieldAt[1] + again.getHeight());
        View eye = null;
        for (View v : ScreenViews.all((View) again.getParent())) {
            if (v instanceof android.widget.ImageView && v.isClickable() && v.isShown()) eye = v;
        }
        assertNotNull("the eye shows\n" + ScreenViews.dump(root), eye);
        ScreenViews.type(again, "abc");
        ScreenViews.tap(eye);
        assertEquals("abc", shown(again));
        ScreenViews.tap(eye);
        assertEquals("", shown(again).replaceAll("[^a-z]", ""));
        ScreenViews.type(again, "");
    }

    /** The close action of the sheet titled title (the last text title, over the list): the clickable view beside its title. */
    private static View closeOf(View root, String title) {
        View heading = null;
        for (View v : ScreenViews.all(root)) {
            if (v instanceof android.widget.TextView && title.equals(((android.widget.TextView) v).getText().toString())) heading = v;
        }
        View row = (View) heading.getParent();
        for (View v : ScreenViews.all(row)) {
            if (v != heading && v != row && v.isClickable() && v.isShown()) return v;
        }
        throw new AssertionError("no close action beside " + title + "\n" + ScreenViews.dump(root));
    }

    /** What the field shows of what it holds (dots for a masked password). */
    private static String shown(android.widget.EditText field) {
        android.text.method.TransformationMethod mask = field.getTransformationMethod();
        return (mask == null ? field.getText() : mask.getTransformation(field.getText(), field)).toString();
    }

    private static <T> T glasses(GlassesLink link, java.util.function.Supplier<T> read) {
        synchronized (link.glasses) {
            return read.get();
        }
    }
}
