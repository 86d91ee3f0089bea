package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I5 and I6: the AI hub (opened from the AI tab as AiHubTest does) opens its "add question"
 * page (R.id.nav_camera_screen) and its settings page (R.id.nav_settings), whose "my agents" row starts MyAgentActivity.
 */
public class AiPagesTest {
    @Test
    public void hubOpensItsPages() throws Exception {
        Result result = AppStartTest.runWithTheApp(Pages.class);
        assertTrue("the pages run failed", result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.ai.AiPagesTest"})
    public static class Pages {
        private ActivityController<MainActivity> controller;
        private NavHostFragment host;
        private AiFragment hub;

        private app.glasses.settings.GlassesLink link;

        @Before
        public void openHub() throws Exception {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            link = new app.glasses.settings.GlassesLink();
            hub = AiHubTest.openHub(controller.get(), link);
        }

        @After
        public void close() throws Exception {
            cn.taltenex.mercury.connectivity.device.DeviceManager devices =
                    cn.taltenex.mercury.connectivity.ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.deleteAll(cn.taltenex.mercury.connectivity.ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            app.glasses.settings.GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
            link.close();
            controller.destroy();
        }

        /** I5: "add question" shows the camera page. */
        @Test
        public void addQuestionOpensTheCameraPage() {
            cn.taltenex.mercury.ScreenViews.tap(hub.getBinding().getRoot().findViewById(R.id.cl_add_question));
            idle();
            Fragment page = shownPage(R.id.nav_camera_screen);
            assertTrue(page instanceof AiCameraFragment);
            assertEquals("Add question", ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        }

        /** I6: the settings entry shows the AI settings page; its "my agents" row starts MyAgentActivity. */
        @Test
        public void settingsOpenMyAgents() {
            cn.taltenex.mercury.ScreenViews.tap(hub.getBinding().getRoot().findViewById(R.id.cl_settings));
            idle();
            Fragment page = shownPage(R.id.nav_settings);
            assertTrue(page instanceof AiSettingsFragment);
            cn.taltenex.mercury.ScreenViews.tap(page.requireView().findViewById(R.id.tv_my_agents));
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(MyAgentActivity.class.getName(), next.getComponent().getClassName());
        }

        private Fragment shownPage(int destination) {
            assertEquals(destination, host.getNavController().getCurrentDestination().getId());
            Fragment page = host.getChildFragmentManager().findFragmentById(host.getId());
            assertTrue(page.requireView().isShown());
            return page;
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
