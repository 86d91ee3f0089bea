package cn.taltenex.mercury.main;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I8 with the glasses tab: with Mars glasses current, the glasses tab shows their dashboard (MarsGlassesFragment); after
 * a visit to the AI tab (its hub), a tap on the glasses tab shows the dashboard again.
 */
public class GlassesTabReturnTest {
    @Test
    public void theGlassesTabKeepsItsPage() {
        Result result = AppStartTest.runWithTheApp(Tabs.class);
        assertTrue("the tab run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.GlassesTabReturnTest"})
    public static class Tabs {
        @Test
        public void aiAndBack() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            try {
                AiHubTest.showAiTab();
                devices.addDevice("00:11:22:33:44:66", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
                GlassesLink.waitFor(() -> page(activity) instanceof MarsGlassesFragment);
                assertTrue(String.valueOf(page(activity)), page(activity) instanceof MarsGlassesFragment);

                GlassesLink.waitFor(() -> activity.findViewById(R.id.aiFragment).isShown());
                ScreenViews.tap(activity.findViewById(R.id.aiFragment));
                GlassesLink.waitFor(() -> page(activity) instanceof AiFragment);
                assertTrue(String.valueOf(page(activity)), page(activity) instanceof AiFragment);

                ScreenViews.tap(activity.findViewById(R.id.homeFragment));
                GlassesLink.waitFor(() -> page(activity) instanceof MarsGlassesFragment);
                assertTrue(String.valueOf(page(activity)) + activity.navController.getCurrentBackStack().getValue(),
                        page(activity) instanceof MarsGlassesFragment);
            } finally {
                devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
                controller.destroy();
            }
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            shadowOf(Looper.getMainLooper()).idle();
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
    }
}
