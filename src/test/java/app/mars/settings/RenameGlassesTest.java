package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.glasses.settings.GlassesLink;
import app.glasses.settings.X3Settings;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E2 (rename the glasses): in the glasses settings (SettingsActivity, opened from the X3 glasses' home) the user opens the About page, taps the name item,
 * types a new name in DeviceNameFragment and saves; the rename goes out on the glasses link and the glasses stand-in
 * takes the name. Save stays disabled for a blank name.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.mars.settings.RenameGlassesTest"})
public class RenameGlassesTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void savedNameIsSentToTheGlassesWhichTakeIt() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GlassesLink link = settings.link;
            DeviceNameFragment screen = openNameScreen(settings);
            ((EditText) screen.binding.firstView).setText("Kitchen glasses");
            GlassesLink.tap(screen.binding.thirdView);
            GlassesLink.waitFor(() -> link.sent("ble.response.modify_name", "Kitchen glasses"));

            assertTrue(link.sent("ble.response.modify_name", "Kitchen glasses"));
            synchronized (link.glasses) {
                assertEquals("Kitchen glasses", link.glasses.name);
            }
        }
    }

    /**
     * X2 glasses: from their home the user opens the settings (X2SettingsActivity), taps "Glasses name", types a new
     * name and saves; the glasses take it and the settings list, shown again, gives the new name.
     */
    @Test
    public void x2GlassesAreRenamedFromTheirSettings() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            GlassesLink link = home.link;
            X2SettingsActivity activity = home.open(X2SettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            GlassesLink.waitFor(() -> link.sent("ble.response.pull.general_settings"));
            View root = activity.getWindow().getDecorView();
            home.tap(activity.getString(R.string.glasses_settings_device_name));
            EditText field = ScreenViews.steady(() -> ScreenViews.fields(root).isEmpty() ? null : ScreenViews.fields(root).get(0),
                    "the name page shows its field\n" + ScreenViews.dump(root));
            ScreenViews.type(field, "Kitchen glasses");
            ScreenViews.tap(root, activity.getString(R.string.save));
            GlassesLink.waitFor(() -> link.sent("ble.response.modify_name", "Kitchen glasses"));

            assertTrue(link.sent("ble.response.modify_name", "Kitchen glasses"));
            synchronized (link.glasses) {
                assertEquals("Kitchen glasses", link.glasses.name);
            }
            ScreenViews.waitFor(() -> ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, "Kitchen glasses") != null,
                    "the settings list shows the new name\n" + ScreenViews.dump(root));
        }
    }

    /** The glasses settings, shown; the user taps the About row, then the name item on the About page. */
    private static DeviceNameFragment openNameScreen(X3Settings settings) {
        idle();
        GlassesLink.tapRow(settings.activity, R.id.rowD, R.id.outer_layout, R.id.container_view);
        return (DeviceNameFragment) GlassesLink.tapRow(settings.activity, R.id.view_find2, 0, R.id.container);
    }

    @Test
    public void aBlankNameCannotBeSaved() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            DeviceNameFragment screen = openNameScreen(settings);
            View root = settings.activity.getWindow().getDecorView();
            String save = settings.activity.getString(R.string.save);
            ScreenViews.type((EditText) screen.binding.firstView, "   ");
            assertFalse(screen.binding.thirdView.isEnabled());
            // off, Save's word still shows on its ground, dimmer than when on
            double off = cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(root, save);
            ScreenViews.type((EditText) screen.binding.firstView, "A");
            assertTrue(screen.binding.thirdView.isEnabled());
            cn.taltenex.mercury.account.login.PhoneCodeLoginTest.assertOffShowsDimmer("Save", off,
                    cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(root, save));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
