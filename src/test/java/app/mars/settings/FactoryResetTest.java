package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import account.login.dialogs.ConfirmDialog;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.blankj.utilcode.util.Utils;

/**
 * E16 (factory reset): from the Mars glasses' home the user opens their settings (the device card's settings icon,
 * MarsSettingsActivity), taps the restore row, which opens the restore page (SettingsFragment, its account manager
 * injected by the app's DI), taps the reset button and confirms while the glasses are connected; the glasses stand-in
 * gets factory_reset "set" and the user's per-glasses feature preferences are cleared. The reset button asks for that
 * confirmation only while the glasses have more than 10 % battery or charge. The page's three-step guide plays a step's
 * animation in place of its picture when the picture is tapped, and unpairs the glasses (the screen's result is OK)
 * only while they are not connected.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the glasses' status stays in its repository (see DeepSuspendSwitchTest).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.reset"})
public class FactoryResetTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void confirmedResetIsSentToTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            reportStatus(home.link, 80, false);
            SettingsFragment restore = openRestorePage(home);
            // No account signed in here: the feature preferences are "feature_null", on the context the app keeps.
            SharedPreferences feature = Utils.getApp().getSharedPreferences("feature_null", Context.MODE_PRIVATE);
            feature.edit().putBoolean("ai_voice", true).commit();

            GlassesLink.tap(restore.requireView().findViewById(R.id.settings_fragment_view_2));
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.waitFor(() -> home.link.sent("ble.response.factory_reset", "\"set\""));

            assertTrue(home.link.sent("ble.response.factory_reset", "\"set\""));
            assertFalse(feature.contains("ai_voice"));
        }
    }

    @Test
    public void resetNeedsBatteryOrCharging() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            reportStatus(home.link, 8, false);
            SettingsFragment restore = openRestorePage(home);
            View button = restore.requireView().findViewById(R.id.settings_fragment_view_2);

            GlassesLink.tap(button);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());

            reportStatus(home.link, 8, true);
            // The glasses view model passes on a later status one second after it came (StatusDelayFunction).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            GlassesLink.tap(button);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        }
    }

    @Test
    public void theGuideUnpairsTheGlassesOnlyWhenTheyAreNotConnected() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            reportStatus(home.link, 80, false);
            SettingsFragment restore = openRestorePage(home);
            MarsSettingsActivity settings = (MarsSettingsActivity) restore.requireActivity();
            // The restore page's toolbar text opens the three-step guide.
            GlassesLink.tap(ScreenViews.text(restore.requireView(), restore.getString(R.string.restore_title)));
            shadowOf(Looper.getMainLooper()).idle();
            settings.getSupportFragmentManager().executePendingTransactions();
            View start = settings.findViewById(R.id.btn_start);

            // The first step's animation plays in its picture's place from the start; tapping another step's picture
            // plays its animation in its place.
            assertEquals(View.GONE, settings.findViewById(R.id.iv_step).getVisibility());
            assertEquals(View.VISIBLE, settings.findViewById(R.id.pag_animation01).getVisibility());
            GlassesLink.tap(settings.findViewById(R.id.iv_step_down));
            GlassesLink.tap(settings.findViewById(R.id.iv_step_up));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, settings.findViewById(R.id.iv_step_down).getVisibility());
            assertEquals(View.GONE, settings.findViewById(R.id.iv_step_up).getVisibility());

            // While the glasses are connected the guide's start button leaves the pairing alone.
            GlassesLink.tap(start);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(android.app.Activity.RESULT_OK, shadowOf(settings).getResultCode());

            // The link drops (set by hand: Robolectric runs no GATT link for BleClient to lose).
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.tap(start);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).getResultCode());
        }
    }

    /** The connected glasses report their status: battery level and charging. */
    private static void reportStatus(GlassesLink link, int battery, boolean charging) throws InterruptedException {
        synchronized (link.glasses) {
            link.glasses.battery = battery;
            link.glasses.charging = charging;
        }
        link.push(link.glasses.generalStatus());
        GlassesLink.waitFor(() -> {
            Object status = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
            return status != null && ((GeneralStatusRequest.GeneralStatus) status).getBattery() == battery
                    && ((GeneralStatusRequest.GeneralStatus) status).isCharging() == charging;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the home, the glasses settings (the card's settings icon), then their restore row. */
    private static SettingsFragment openRestorePage(GlassesHome home) throws InterruptedException {
        MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
        shadowOf(Looper.getMainLooper()).idle();
        GlassesLink.tap(settings.findViewById(R.id.item2).findViewById(R.id.container));
        shadowOf(Looper.getMainLooper()).idle();
        settings.getSupportFragmentManager().executePendingTransactions();
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentByTag("MarsFactoryResetFragment");
    }
}
