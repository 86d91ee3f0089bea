package cn.taltenex.mercury.main.mars;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.glasses.settings.GlassesLink;
import backend.CloudApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.remember.repository.RememberDatabase;
import cn.taltenex.mercury.remember.viewmodel.MemoCloudTest;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Today's reminders on the home card: a memo for later today is saved on the memo screen (AI tab, hub,
 * memos; memo cloud stand-in); on the glasses tab with Mars glasses current, MarsGlassesFragment's home card shows
 * that reminder and the count of today's memos.
 */
public class TodayRemindersCardTest {
    @Test
    public void refreshShowsTodaysReminder() throws Exception {
        Result result = AppStartTest.runWithTheApp(Card.class);
        assertTrue("the reminder card run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.mars.TodayRemindersCardTest"})
    public static class Card {
        @Test
        public void card() throws Exception {
            MemoCloudTest.signIn("u-j5");
            AiHubTest.showAiTab();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();

            // A memo for later today, saved on the memo screen the AI hub opens.
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 24);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            long now = System.currentTimeMillis();
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(now + Math.min(600_000L, (midnight.getTimeInMillis() - now) / 2));
            ActivityController<MemoListActivity> memos = MemoCloudTest.openMemos(activity, AiHubTest.tapAiTab(activity));
            MemoCloudTest.saveMemo(memos.get(), "Walk the dog", 0, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
            waitFor(() -> CloudApiServer.memosOf("u-j5").size() == 1);
            GlassesLink.finish(memos);

            // On the glasses tab, with the Mars glasses current, the home card shows it.
            ScreenViews.tap(activity.findViewById(R.id.homeFragment));
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.addDevice("00:11:22:33:44:77", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof MarsGlassesFragment && page(activity).getView() != null
                    && ((View) ((MarsGlassesFragment) page(activity)).binding.includedLayout.root).getVisibility() == View.VISIBLE);
            MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);
            assertEquals(View.VISIBLE, ((View) mars.binding.includedLayout.root).getVisibility());
            assertEquals("Walk the dog", ((TextView) mars.binding.includedLayout.contentText).getText().toString());
            assertEquals("今天1项备忘", ((TextView) mars.binding.includedLayout.countText).getText().toString());
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            waitFor(() -> devices.getDevices().getValue().isEmpty());
            controller.destroy();
            RememberDatabase.instance = null;
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }

        private static void waitFor(BooleanSupplier condition) throws InterruptedException {
            for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
