package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.pair.ManualPairingTest;
import cn.taltenex.mercury.pair.PairScreen;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * C6: glasses of the other edition's region are paired from the pair screen (opened from the Glasses tab's "connect
 * now"; the Mars card, as in ManualPairingTest). The app connects to them by itself (its serial link over
 * Robolectric's Bluetooth; their messages go both ways through GlassesLink, as the link carries them), and
 * VerifyGlassesHandler asks them their region (ble.response.verify_version "get"); on their answer the phone unpairs
 * them (server.close, "illegal_version") and the Glasses tab offers "connect now" again.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own, as ManualPairingTest's (the bond-state receiver is registered on the sandbox's first application).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.VerifyGlassesVersionTest"})
public class VerifyGlassesVersionTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void glassesOfTheOtherRegionAreUnpairedOnceConnected() throws Exception {
        DeviceManager deviceManager = ConnectivityComponent.INSTANCE.getDeviceManager();
        try (GlassesLink link = new GlassesLink(); PairScreen pair = new PairScreen(link.glasses)) {
            link.glasses.region = 1;
            ManualPairingTest.pairMars(pair, link.glasses, BluetoothDevice.BOND_BONDED);
            View tab = pair.main.get().getWindow().getDecorView();
            String connectNow = pair.main.get().getString(R.string.connect_now);
            ManualPairingTest.waitFor(() -> link.sent("ble.response.server.close", "illegal_version")
                    && deviceManager.getDevices().getValue().isEmpty() && ScreenViews.text(tab, connectNow) != null
                    && pair.activity().isFinishing());

            assertTrue(link.sent("ble.response.verify_version", "get"));
            assertTrue(link.sent("ble.response.server.close", "illegal_version"));
            assertTrue(deviceManager.getDevices().getValue().isEmpty());
            assertTrue("the pair screen closed once the glasses were paired", pair.activity().isFinishing());
            assertNotNull("the Glasses tab offers connect now again", ScreenViews.text(tab, connectNow));
        } finally {
            // The verification is app-wide: it goes back to its start for the tests after this one.
            VerifyGlassesHandler.INSTANCE.resetVerifyState();
        }
    }
}
