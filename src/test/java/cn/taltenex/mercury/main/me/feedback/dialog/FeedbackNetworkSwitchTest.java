package cn.taltenex.mercury.main.me.feedback.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainShellTabsTest;
import networkui.WifiDialogType;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job Q2 (switch the glasses' network for the log upload): the feedback flow's network switch sheet
 * (FeedBackNetworkSwitchDialogActivity) has the connected glasses scan for networks while it is shown, and
 * tells them the network configuration ended (net_config stop) when it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FeedbackNetworkSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void disconnect() {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sheetScansAndStopsTheGlassesNetworkConfig() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackNetworkSwitchDialogActivity.class)
                    .putExtra("wifiDialogType", WifiDialogType.HOTSPOT.getValue())
                    .putExtra("tips", "Turn on the phone hotspot");
            ActivityController<FeedBackNetworkSwitchDialogActivity> sheet =
                    Robolectric.buildActivity(FeedBackNetworkSwitchDialogActivity.class, intent).setup();
            GlassesLink.waitFor(() -> link.sent("ble.response.wifi.scan", "true"));
            assertTrue(link.sent("ble.response.wifi.scan", "true"));
            assertTrue(!link.sent("ble.response.net_config", "stop"));

            GlassesLink.finish(sheet);
            GlassesLink.waitFor(() -> link.sent("ble.response.net_config", "stop"));
            assertTrue(link.sent("ble.response.net_config", "stop"));
        }
    }
}
