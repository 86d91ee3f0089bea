package cn.taltenex.mercury.main.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import app.dialog3.TwoButtonDialogFragment;
import app.glasses.settings.GlassesLink;
import app.glasses.settings.X3Settings;
import app.mars.settings.GlassesSettingsFragment;
import appcontext.AppContext;
import app.di.AppComponentImpl;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * C8: on the Mars home the user taps the device card's settings icon, which opens the glasses settings
 * (MarsSettingsActivity); its "unpair" button, confirmed in its dialog, tells the glasses stand-in the phone closes the
 * link (server.close, reason "normal"), removes the glasses from the device store, clears the paired address and resets
 * the music authorisation and the user's feature prefs; the Glasses tab goes back to its no-glasses page. The X3
 * glasses' settings have the same button.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.settings.UnpairGlassesTest"})
public class UnpairGlassesTest {
    /** The device card's settings icon (its second icon). */
    private static final int SETTINGS_ICON = R.mipmap.second_icon;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void unpairRemovesTheGlassesAndResetsTheirSettings() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) app.generatedComponent()).deviceManagerProvider.get();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            assertEquals(home.link.glasses.address, ConnectivityStore.INSTANCE.getPairedAddress().getValue());
            PrefsStore.setKugouStatus(true);
            // The user's feature prefs (no account here, so "feature_null"), on the context the app keeps.
            android.content.SharedPreferences feature = AppContext.context.getSharedPreferences("feature_null", Context.MODE_PRIVATE);
            feature.edit().putBoolean("ai_voice", true).commit();

            View card = home.page().requireView();
            View[] icon = {null};
            ScreenViews.waitFor(() -> (icon[0] = settingsIcon(card)) != null, "the device card shows its settings icon");
            MarsSettingsActivity settingsScreen = home.open(MarsSettingsActivity.class, icon[0]);
            shadowOf(Looper.getMainLooper()).idle();
            GlassesSettingsFragment settings = (GlassesSettingsFragment) settingsScreen.getSupportFragmentManager()
                    .findFragmentById(R.id.container);
            // The unpair button, found as the user finds it: by its word.
            View unpair = ScreenViews.text(settingsScreen.getWindow().getDecorView(),
                    settingsScreen.getString(R.string.glasses_settings_disconnect));
            assertSame(settings.binding.actionButton, unpair);
            assertTrue(GlassesLink.tap(unpair));
            shadowOf(Looper.getMainLooper()).idle();
            TwoButtonDialogFragment dialog = (TwoButtonDialogFragment) settings.getParentFragmentManager()
                    .findFragmentByTag("disconnect_dialog");
            // the ask's title and buttons read on its panel
            ScreenViews.assertReadsOnItsPanel(dialog.requireDialog().getWindow().getDecorView());
            assertTrue(GlassesLink.tap(dialog.binding.rightButton));
            GlassesLink.waitFor(() -> deviceManager.getDevices().getValue().isEmpty()
                    && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty()
                    && home.page() instanceof cn.taltenex.mercury.main.glasses.NoGlassesFragment);

            assertTrue(home.link.sent("ble.response.server.close", "normal"));
            assertNull(deviceManager.getCurrentDevice().getValue());
            assertTrue(deviceManager.getDevices().getValue().isEmpty());
            assertEquals("", ConnectivityStore.INSTANCE.getPairedAddress().getValue());
            assertFalse(PrefsStore.getPrefs().getBoolean("kugou_status", true));
            assertTrue(feature.getAll().isEmpty());
            assertTrue("the Glasses tab is back to pairing", home.page() instanceof cn.taltenex.mercury.main.glasses.NoGlassesFragment);

            // The glasses' link down, Me, Feedback (whose screen hands the last settings on as a settings message),
            // then glasses paired again become current.
            home.link.close();
            ScreenViews.tap(home.meTab().activity.getWindow().getDecorView(), home.activity.getString(R.string.me_feedback));
            home.show(cn.taltenex.mercury.main.me.feedback.FeedbackActivity.class, home.started(cn.taltenex.mercury.main.me.feedback.FeedbackActivity.class));
            deviceManager.addDevice(home.link.glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> deviceManager.getCurrentDevice().getValue() != null);
            assertNotNull("the glasses paired again are not current", deviceManager.getCurrentDevice().getValue());
        }
    }

    /**
     * The X3 glasses' settings (SettingsActivity, from their home's settings icon) have the same button: it reads what
     * its dialog's confirm does (disconnect), and confirmed it unpairs the glasses.
     */
    @Test
    public void x3UnpairButtonSaysWhatItDoes() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) app.generatedComponent()).deviceManagerProvider.get();
        try (X3Settings screen = new X3Settings(Device.Type.X3.INSTANCE)) {
            SettingsActivity activity = screen.open();
            app.glasses.settings.GlassesSettingsFragment settings = (app.glasses.settings.GlassesSettingsFragment)
                    activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
            // Found as the user finds it: by its word, the word of the dialog's confirm.
            android.widget.TextView unpair = ScreenViews.text(activity.getWindow().getDecorView(), activity.getString(R.string.settings_button_text));
            assertSame(settings.binding.btnUnpair, unpair);
            assertEquals(activity.getString(R.string.disconnect_glasses), unpair.getText().toString());
            assertTrue(GlassesLink.tap(unpair));
            shadowOf(Looper.getMainLooper()).idle();
            TwoButtonDialogFragment dialog = (TwoButtonDialogFragment) settings.getParentFragmentManager()
                    .findFragmentByTag("disconnect_dialog");
            // the ask's title and buttons read on its panel
            ScreenViews.assertReadsOnItsPanel(dialog.requireDialog().getWindow().getDecorView());
            assertTrue(GlassesLink.tap(dialog.binding.rightButton));
            GlassesLink.waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
            assertTrue(screen.link.sent("ble.response.server.close", "normal"));
        }
    }

    private static View settingsIcon(View root) {
        for (View view : ScreenViews.all(root)) {
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                    && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == SETTINGS_ICON) {
                return view;
            }
        }
        return null;
    }
}
