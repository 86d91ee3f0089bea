package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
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
import cn.taltenex.mercury.pair.QrCodePairingTest;
import standin.glasses.GlassesStandIn;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * C6, the edition check for glasses of the other edition's region, both ways the app runs it. Once connected: glasses
 * paired from the pair screen (opened from the Glasses tab's "connect now"; the Mars card, as in ManualPairingTest) are
 * connected by the app itself (its serial link over Robolectric's Bluetooth; their messages go both ways through
 * GlassesLink, as the link carries them); as they connect VerifyGlassesHandler asks them their region
 * (ble.response.verify_version "get"), on their answer the phone unpairs them (server.close, "illegal_version") and the
 * Glasses tab offers "connect now" again, which (the first pair screen stopped) opens the pair screen on the hand-off to
 * the other edition. At pairing: see the hand-off test.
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
            // The check starts as the glasses connect (the glasses need not say anything first).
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

            // Android stops the closed pair screen (which cancels its pairing); the verdict stays for the user: connect
            // now opens the pair screen on the hand-off to the other edition, which says what its OK does.
            pair.screen.pause().stop();
            ScreenViews.idle();
            ScreenViews.tap(tab, connectNow);
            Intent next = shadowOf(pair.main.get()).getNextStartedActivity();
            assertNotNull("connect now opens a screen", next);
            org.robolectric.android.controller.ActivityController<cn.taltenex.mercury.pair.PairActivity> again =
                    org.robolectric.Robolectric.buildActivity(cn.taltenex.mercury.pair.PairActivity.class, next).setup();
            try {
                String handOff = again.get().getString(R.string.pair_failed);
                View root = again.get().getWindow().getDecorView();
                ScreenViews.waitFor(() -> ScreenViews.text(root, handOff) != null, "the hand-off dialog shows");
                assertHandOffSays(handOff);
            } finally {
                GlassesLink.finish(again);
            }
        } finally {
            // The verification is app-wide: it goes back to its start for the tests after this one.
            VerifyGlassesHandler.INSTANCE.resetVerifyState();
        }
    }

    /** C6 once connected: the illegal verdict ends the check; the glasses are not asked again (nor unpaired again). */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.connectivity.VerifyGlassesOnce"}) // a sandbox of its own too
    public void glassesOfTheOtherRegionAreAskedOnce() throws Exception {
        DeviceManager deviceManager = ConnectivityComponent.INSTANCE.getDeviceManager();
        try (GlassesLink link = new GlassesLink(); PairScreen pair = new PairScreen(link.glasses)) {
            link.glasses.region = 1;
            ManualPairingTest.pairMars(pair, link.glasses, BluetoothDevice.BOND_BONDED);
            ManualPairingTest.waitFor(() -> link.sent("ble.response.server.close", "illegal_version")
                    && deviceManager.getDevices().getValue().isEmpty());
            ScreenViews.idle();
            synchronized (link.glasses) {
                assertEquals(1, link.glasses.received.stream().filter(m -> m.contains("ble.response.verify_version") && m.contains("\"get\"")).count());
            }
        } finally {
            VerifyGlassesHandler.INSTANCE.resetVerifyState();
        }
    }

    /**
     * C6 at pairing: glasses of the other region read the pair screen's QR code (the Mercury card) and tell its pairing
     * server so (verify_version illegal_version); the screen shows the hand-off dialog, whose confirm opens the other
     * edition's store page (it is not installed). The test ends there: after a second the hand-off logs out and ends
     * the process, and the test's main clock never gets that far.
     */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.connectivity.VerifyGlassesHandOff"}) // a sandbox of its own too
    public void glassesOfTheOtherRegionReadingTheQrCodeHandTheUserOff() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.region = 1;
        try (PairScreen pair = new PairScreen(glasses)) {
            pair.tap("Acme X2");
            QrCodePairingTest.glassesReadTheQrCode(pair, glasses);
            String handOff = pair.activity().getString(R.string.pair_failed);
            String handOffHere = pair.activity().getString(R.string.pair_failed_app);
            ScreenViews.waitFor(() -> ScreenViews.text(pair.root(), handOff) != null || ScreenViews.text(pair.root(), handOffHere) != null,
                    "the hand-off dialog shows");

            assertHandOffSays(ScreenViews.text(pair.root(), handOff) != null ? handOff : handOffHere);

            pair.tap(pair.activity().getString(R.string.password_submit));
            Intent next = shadowOf(pair.activity()).getNextStartedActivity();
            assertNotNull("confirming opens the other edition's store page", next);
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("market://details?id=com.taltenex.mercury", next.getDataString());
        } finally {
            VerifyGlassesHandler.INSTANCE.resetVerifyState();
        }
    }

    /** The hand-off's text tells the user what its OK does (the other edition; logged out, this app closes), not a failed pairing. */
    private static void assertHandOffSays(String text) {
        assertTrue(text, text.contains("other edition") && text.contains("log") && text.contains("close")
                && !text.contains("Pairing failed"));
    }
}
