package cn.taltenex.mercury.main.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.network2.EnvironmentConfig;
import app.network2.ServiceHolder;
import backend.CloudApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.repository.RememberDatabase;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job J5 (today's reminders on the home card): with Mars glasses current, MarsGlassesFragment shows no reminder
 * card; after a memo for later today is saved (memo cloud stand-in), the REFRESH_REMEMBER_DATA broadcast makes
 * the card show that reminder and the count of today's memos.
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
            Application app = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
            CloudApiServer.start(EnvironmentConfig.backend(), "src/main/assets/keyStore.bks");
            CloudApiServer.reset();
            SpsUtil.INSTANCE.setUserId(app, "u-j5");
            RememberDatabase.instance = null;

            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:77", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof MarsGlassesFragment);
            MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);
            View card = (View) mars.binding.includedLayout.root;
            waitFor(() -> !mars.getRememberViewModel().getPagedState().getValue().isLoading());
            assertEquals(View.GONE, card.getVisibility());

            // A memo for later today, saved the way the memo screen saves it.
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 24);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            long now = System.currentTimeMillis();
            long at = now + Math.min(600_000L, (midnight.getTimeInMillis() - now) / 2);
            RememberViewModel memos = (RememberViewModel) new ViewModelComponentImpl(
                    (AppComponentImpl) ServiceHolder.getService(), new SavedStateHandle(), null).rememberViewModelProvider.get();
            memos.setReminder(new RememberData("walk-id", null, null, "Walk the dog", at, null, null, null, null, null, "store"));
            waitFor(() -> CloudApiServer.memosOf("u-j5").size() == 1);

            app.sendBroadcast(new Intent("cn.taltenex.mercury.REFRESH_REMEMBER_DATA"));
            waitFor(() -> card.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertEquals("Walk the dog", ((TextView) mars.binding.includedLayout.contentText).getText().toString());
            assertEquals("今天1项备忘", ((TextView) mars.binding.includedLayout.countText).getText().toString());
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
