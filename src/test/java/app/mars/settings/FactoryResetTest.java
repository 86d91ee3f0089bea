package app.mars.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import account.login.dialogs.ConfirmDialog;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * E16 (factory reset): on the restore page of the glasses settings (SettingsFragment in MarsSettingsActivity, its
 * account manager injected by the app's DI) the user confirms the reset while the glasses are connected
 * (SettingsClickHandler case 0, result 0); the glasses stand-in gets factory_reset "set", the settings model waits
 * for the glasses' settings again and the user's per-glasses feature preferences are cleared. The reset button asks
 * for that confirmation only while the glasses have more than 10 % battery or charge (SettingsClickHandler's click).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FactoryResetTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void confirmedResetIsSentToTheGlasses() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).create();
            MarsSettingsActivity activity = controller.get();
            SettingsFragment restore = new SettingsFragment();
            activity.getSupportFragmentManager().beginTransaction().add(restore, "MarsFactoryResetFragment").commitNow();
            // ToolbarStateUpdater marks the page logged in while the glasses are connected.
            restore.loggedIn = true;
            // No account signed in here: the feature preferences are "feature_null", on the context the app keeps.
            SharedPreferences feature = app.core.AppContext.getContext().getSharedPreferences("feature_null", Context.MODE_PRIVATE);
            feature.edit().putBoolean("ai_voice", true).commit();

            new SettingsClickHandler(restore, activity, 0).invoke(0);
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.waitFor(() -> link.sent("ble.response.factory_reset", "\"set\""));

            assertTrue(link.sent("ble.response.factory_reset", "\"set\""));
            assertTrue(((MarsSettingsViewModel) restore.settingsViewModel.getValue()).syncRequested);
            assertFalse(feature.contains("ai_voice"));
            GlassesLink.finish(controller);
        }
    }

    @Test
    public void resetNeedsBatteryOrCharging() {
        ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).create();
        MarsSettingsActivity activity = controller.get();
        SettingsFragment restore = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(restore, "MarsFactoryResetFragment").commitNow();
        restore.loggedIn = true;
        // BatteryStatusCollector copies the glasses' battery level and charging flag into the page.
        restore.failureCount = 8;
        restore.isBusy = false;
        View button = new View(activity);

        new SettingsClickHandler(restore, activity, 1).invoke(button);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        restore.isBusy = true;
        new SettingsClickHandler(restore, activity, 1).invoke(button);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        GlassesLink.finish(controller);
    }
}
