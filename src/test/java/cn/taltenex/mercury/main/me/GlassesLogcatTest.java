package cn.taltenex.mercury.main.me;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Q5 (glasses logcat): Me tab -> check for updates opens CheckUpdateActivity; there a long press on the app icon
 * (DebugLongClick 1) has GlassesDebugCommands ask the connected glasses for their logcat (ble.response.do_logcat);
 * while the glasses are not connected nothing is sent.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: GlassesDebugCommands keeps its connected flag in a static object whose main-thread collector
// stays stuck where an earlier test's last state change was dropped with the main looper's queue.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.me.GlassesLogcatTest"})
public class GlassesLogcatTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void longPressOnIconAsksConnectedGlassesForLogcat() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            CheckUpdateActivity screen = home.meTab()
                    .tap(home.activity.getString(R.string.me_check_updates), CheckUpdateActivity.class).get();

            // the glasses drop off: only a warning
            state(ConnectStateMachine.State.Idle.INSTANCE);
            ScreenViews.longTap(screen.binding.icon);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(home.link.sent("ble.response.do_logcat"));

            state(ConnectStateMachine.State.Connected.INSTANCE);
            ScreenViews.longTap(screen.binding.icon);
            GlassesLink.waitFor(() -> home.link.sent("ble.response.do_logcat"));
            assertTrue(home.link.sent("ble.response.do_logcat", "\"enable\":true"));
        }
    }

    private static void state(ConnectStateMachine.State state) {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(state);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
