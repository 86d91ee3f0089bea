package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I1: the AI hub (AiFragment, with its view model and repositories from MyApplication's DI) shown in MainActivity's
 * nav host as the navigator puts it there: it shows its entries, and its device card and account entry open the
 * paired-glasses list and the account screen.
 */
public class AiHubTest {
    @Test
    public void hubEntriesOpenTheirScreens() throws Exception {
        Result result = AppStartTest.runWithTheApp(Hub.class);
        assertTrue("the hub run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.ai.AiHubTest"})
    public static class Hub {
        @Test
        public void open() {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            idle();
            // FragmentNavigator's step for the AI tab's destination: the page replaces the one in the nav host.
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            AiFragment hub = new AiFragment();
            host.getChildFragmentManager().beginTransaction().replace(host.getId(), hub).commitNow();
            idle();
            View page = hub.getBinding().getRoot();
            assertTrue(page.isShown());
            for (int id : new int[] {R.id.cl_settings, R.id.cl_add_question, R.id.cl_device_info, R.id.cl_remember, R.id.cl_account}) {
                assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
            }

            page.findViewById(R.id.cl_device_info).performClick();
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(DeviceListActivity.class.getName(), list.getComponent().getClassName());
            page.findViewById(R.id.cl_account).performClick();
            Intent account = shadowOf(activity).getNextStartedActivity();
            assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
            controller.destroy();
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
