package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import app.glasses.settings.X3Settings;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.taltenex.mercury.main.mars.view.CircleProgressBar;

/**
 * E13 (view storage usage): in the glasses settings (SettingsActivity, opened from the X3 glasses' home) the user opens the About page and taps its
 * storage item; the storage page (StorageInfoFragment) asks the glasses for their settings; with 8 of 32 GB used the ring shows 25 %, the labels the used and total
 * sizes and the free size, all in one base (1024), so used and free add up to the total.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: after this shown settings screen took the glasses' settings, later tests of a shared sandbox
// failed (GlassesNetConfigTest's screen was not opened, RenameGlassesTest's screen was recreated).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.storage"})
public class StorageUsageTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void storageOfTheGlassesIsShown() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GlassesLink link = settings.link;
            GlassesLink.tapRow(settings.activity, R.id.rowD, R.id.outer_layout, R.id.container_view);
            StorageInfoFragment screen = (StorageInfoFragment) GlassesLink.tapRow(settings.activity, R.id.view_find6, 0,
                    R.id.container);
            GlassesLink.waitFor(() -> "GB".contentEquals(((TextView) screen.binding.thirdView).getText()));

            assertTrue(link.sent("ble.response.pull.general_settings"));
            assertEquals(25f, ((CircleProgressBar) screen.binding.firstView).progress, 0f);
            assertEquals(ConvertUtils.byte2FitMemorySize(8_000_000_000L, 1), ((TextView) screen.binding.fifthView).getText().toString());
            assertEquals(ConvertUtils.byte2FitMemorySize(32_000_000_000L, 1), ((TextView) screen.binding.fourthView).getText().toString());
            // Free is shown in the base of used and total (1024), so used and free add up to the total.
            String free = ((TextView) screen.binding.secondView).getText().toString() + ((TextView) screen.binding.thirdView).getText();
            assertEquals(ConvertUtils.byte2FitMemorySize(24_000_000_000L, 1), free);
            assertEquals(gigabytes(((TextView) screen.binding.fourthView).getText().toString()),
                    gigabytes(((TextView) screen.binding.fifthView).getText().toString()) + gigabytes(free), 0.15);
        }
    }

    /** A size as the page shows it ("7.5GB"), in GB. */
    private static double gigabytes(String shown) {
        assertTrue(shown, shown.endsWith("GB"));
        return Double.parseDouble(shown.substring(0, shown.length() - 2).replace(",", ""));
    }
}
