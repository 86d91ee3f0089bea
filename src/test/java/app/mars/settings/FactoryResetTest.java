package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;


import account.login.dialogs.ConfirmDialog;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * E16 (factory reset): in the glasses settings (MarsSettingsActivity) the user taps the restore row, which opens the
 * restore page (SettingsFragment, its account manager injected by the app's DI), taps the reset button and confirms
 * while the glasses are connected; the glasses stand-in gets factory_reset "set", the settings model waits for the
 * glasses' settings again and the user's per-glasses feature preferences are cleared. The reset button asks for that
 * confirmation only while the glasses have more than 10 % battery or charge. The page's three-step guide unpairs the
 * glasses (the screen's result is OK) only while they are not connected.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the glasses' status stays in its repository (see DeepSuspendSwitchTest).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.reset"})
public class FactoryResetTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void disconnected() {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        ConnectivityStore.INSTANCE.savePairedAddress("");
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void confirmedResetIsSentToTheGlasses() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            reportStatus(link, 80, false);
            ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).setup();
            SettingsFragment restore = openRestorePage(controller);
            // No account signed in here: the feature preferences are "feature_null", on the context the app keeps.
            SharedPreferences feature = app.core.AppContext.getContext().getSharedPreferences("feature_null", Context.MODE_PRIVATE);
            feature.edit().putBoolean("ai_voice", true).commit();

            GlassesLink.tap(restore.requireView().findViewById(R.id.settings_fragment_view_2));
            shadowOf(Looper.getMainLooper()).idle();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.waitFor(() -> link.sent("ble.response.factory_reset", "\"set\""));

            assertTrue(link.sent("ble.response.factory_reset", "\"set\""));
            assertTrue(((MarsSettingsViewModel) restore.settingsViewModel.getValue()).syncRequested);
            assertFalse(feature.contains("ai_voice"));
            GlassesLink.finish(controller);
        }
    }

    @Test
    public void resetNeedsBatteryOrCharging() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            reportStatus(link, 8, false);
            ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).setup();
            SettingsFragment restore = openRestorePage(controller);
            View button = restore.requireView().findViewById(R.id.settings_fragment_view_2);

            GlassesLink.tap(button);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());

            reportStatus(link, 8, true);
            // The glasses view model passes on a later status one second after it came (StatusDelayFunction).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            GlassesLink.tap(button);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
            GlassesLink.finish(controller);
        }
    }

    @Test
    public void theGuideUnpairsTheGlassesOnlyWhenTheyAreNotConnected() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            reportStatus(link, 80, false);
            ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).setup();
            SettingsFragment restore = openRestorePage(controller);
            // The restore page's toolbar text opens the three-step guide.
            GlassesLink.tap(cn.taltenex.mercury.ScreenViews.text(restore.requireView(), restore.getString(R.string.restore_title)));
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().getSupportFragmentManager().executePendingTransactions();
            View start = controller.get().findViewById(R.id.btn_start);

            // While the glasses are connected the guide's start button leaves the pairing alone.
            GlassesLink.tap(start);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(android.app.Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());

            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.tap(start);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
            GlassesLink.finish(controller);
        }
    }

    /** The paired, connected glasses report their status: battery level and charging. */
    private void reportStatus(GlassesLink link, int battery, boolean charging) throws InterruptedException {
        FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), scope);
        ConnectivityStore.INSTANCE.savePairedAddress(link.glasses.address);
        GeneralStatusRepository.INSTANCE.getGeneralStatus();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        synchronized (link.glasses) {
            link.glasses.battery = battery;
            link.glasses.charging = charging;
        }
        link.push(link.glasses.generalStatus());
        GlassesLink.waitFor(() -> {
            Object status = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
            return status != null && ((cn.taltenex.mercury.connectivity.GeneralStatusRequest.GeneralStatus) status).getBattery() == battery
                    && ((cn.taltenex.mercury.connectivity.GeneralStatusRequest.GeneralStatus) status).isCharging() == charging;
        });
        // Pairing set the link's state going; the glasses are connected.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The glasses settings list, shown; the user taps its restore row. */
    private static SettingsFragment openRestorePage(ActivityController<MarsSettingsActivity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = controller.get().findViewById(R.id.item2).findViewById(R.id.container);
        GlassesLink.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        SettingsFragment page = (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("MarsFactoryResetFragment");
        return page;
    }
}
