package cn.taltenex.mercury.main.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainShellTabsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Q5 (glasses logcat): on CheckUpdateActivity a long press on the app icon (DebugLongClick 1) has
 * GlassesDebugCommands ask the connected glasses for their logcat (ble.response.do_logcat); with no glasses
 * connected nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: GlassesDebugCommands keeps its connected flag in a static object whose main-thread collector
// stays stuck where an earlier test's last state change was dropped with the main looper's queue.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.me.GlassesLogcatTest"})
public class GlassesLogcatTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before @After
    public void disconnect() {
        // The connection state is app-wide: Idle before this test (an earlier one may leave it connected) and after.
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressOnIconAsksConnectedGlassesForLogcat() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<CheckUpdateActivity> c = Robolectric.buildActivity(CheckUpdateActivity.class).setup();
            CheckUpdateActivity screen = c.get();
            shadowOf(Looper.getMainLooper()).idle();

            // not connected: only a warning
            screen.binding.icon.performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(link.sent("ble.response.do_logcat"));

            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            screen.binding.icon.performLongClick();
            GlassesLink.waitFor(() -> link.sent("ble.response.do_logcat"));
            assertTrue(link.sent("ble.response.do_logcat", "\"enable\":true"));
            GlassesLink.finish(c);
        }
    }
}
