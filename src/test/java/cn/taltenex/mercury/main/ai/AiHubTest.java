package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.connectivity3.SetFlagAction;
import app.connectivity3.SettingsStore;
import app.glasses.settings.GlassesLink;
import app.misc.PhoneNumberFormatter;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.notes.ui.NotesMainActivity;
import cn.taltenex.mercury.remember.MemoListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I1: with the AI tab shown (SettingsStore.showBottomNavAi) and X3 glasses current, a tap on the AI tab shows the AI
 * hub (AiFragment, the page for glasses other than X2); its device, account, memos, recordings and to-do entries
 * open the paired-glasses list, the account screen, the memo list and the notes screen (recordings, to-dos).
 */
public class AiHubTest {
    @Test
    public void hubEntriesOpenTheirScreens() throws Exception {
        Result result = AppStartTest.runWithTheApp(Hub.class);
        assertTrue("the hub run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.ai.AiHubTest"})
    public static class Hub {
        @Test
        public void open() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            try (GlassesLink link = new GlassesLink()) {
                View page = openHub(activity, link).requireView();
                assertTrue(page.isShown());

                GlassesLink.tap(page.findViewById(R.id.cl_device_info));
                assertEquals(DeviceListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                GlassesLink.tap(page.findViewById(R.id.cl_account));
                assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                GlassesLink.tap(page.findViewById(R.id.cl_remember));
                assertEquals(MemoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                GlassesLink.tap(page.findViewById(R.id.cl_record));
                Intent recordings = shadowOf(activity).getNextStartedActivity();
                assertEquals(NotesMainActivity.class.getName(), recordings.getComponent().getClassName());
                assertEquals(0, recordings.getIntExtra("notes_type", -1));
                GlassesLink.tap(page.findViewById(R.id.cl_todo));
                Intent todos = shadowOf(activity).getNextStartedActivity();
                assertEquals(NotesMainActivity.class.getName(), todos.getComponent().getClassName());
                assertEquals(1, todos.getIntExtra("notes_type", -1));
            } finally {
                devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
                controller.destroy();
            }
        }
    }

    /**
     * As a user gets there: the AI tab shown, X3 glasses current (their settings taken from the link), a tap on the
     * AI tab; returns the hub the nav host shows.
     */
    public static AiFragment openHub(MainActivity activity, GlassesLink link) throws Exception {
        showAiTab();
        // The tab bar settles (the AI tab shows) before a finger picks the Me tab.
        GlassesLink.waitFor(() -> activity.findViewById(R.id.aiFragment).isShown());
        // The glasses become current while the Me tab shows (the glasses tab would switch to their dashboard).
        GlassesLink.tap(activity.findViewById(R.id.navigation_profile));
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        // The glasses answer (the settings the app asks for on pairing) once the phone holds them as current, as over
        // the air. The app-wide manager keeps the sandbox's first graph, whose device repository still follows the
        // glasses an earlier test unpaired: settings reaching it before it takes these glasses end its tracking
        // (DeviceRepository.observeDeviceInfo reads no current device), and the wait below would then run out.
        synchronized (link.glasses) {
            devices.addDevice(link.glasses.address, Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() != null);
        }
        // The glasses report their settings (the recordings entry checks their OS version); repeated until taken.
        GlassesLink.waitFor(() -> {
            link.push(link.glasses.generalSettings());
            shadowOf(Looper.getMainLooper()).idle();
            return link.glasses.osVersion.equals(((GeneralSettingsRequest.GeneralSettings)
                    GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue()).getOsVersion());
        });
        return tapAiTab(activity);
    }

    /** The AI tab is shown (SettingsStore.showBottomNavAi). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void showAiTab() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PhoneNumberFormatter.INSTANCE.setFlag(
                (androidx.datastore.core.DataStore) SettingsStore.dataStore, new SetFlagAction(true, null), (Continuation) c));
    }

    /** Taps the AI tab (once shown) with glasses other than X2 current; returns the hub the nav host then shows. */
    public static AiFragment tapAiTab(MainActivity activity) throws InterruptedException {
        pressAiTab(activity);
        GlassesLink.waitFor(() -> hub(activity) instanceof AiFragment && ((AiFragment) hub(activity)).getView() != null);
        assertEquals(R.id.deviceCtrlFragment, activity.navController.getCurrentDestination().getId());
        return (AiFragment) hub(activity);
    }

    /**
     * Taps the AI tab once it shows and stays: the tab bar is built again as paired glasses report in, and a tap on a
     * tab just replaced is lost.
     */
    public static void pressAiTab(MainActivity activity) {
        GlassesLink.tap(ScreenViews.steady(() -> {
            View tab = activity.findViewById(R.id.aiFragment);
            return tab != null && tab.isShown() ? tab : null;
        }, "the AI tab shows"));
    }

    private static Fragment hub(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
