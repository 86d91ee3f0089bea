package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.widget.SwitchCompat;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * E15 (deep-suspend switch): the connected Mars glasses report their status (deep suspend on, their default); from
 * their home the user opens the settings (the device card's settings icon), whose switch shows it on; the user taps
 * it off (FragmentClickHandler case 1); GeneralStatusRepository sends the status with deepSuspend 0 and the glasses
 * stand-in receives it.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: GeneralStatusRepository collects on the main thread from its first use on, and a test that
// ends with a report still queued there leaves that collector waiting for good (later status reports are not taken).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.status"})
public class DeepSuspendSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void turningDeepSuspendOffIsSentToTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsSettingsActivity activity = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            shadowOf(Looper.getMainLooper()).idle();
            SwitchCompat toggle = activity.findViewById(R.id.main_row).findViewById(R.id.switch_view);
            GlassesLink.waitFor(toggle::isChecked);
            assertTrue(toggle.isChecked());
            GlassesLink.tap(toggle);
            GlassesLink.waitFor(() -> link.sent("ble.response.general.status.update"));

            synchronized (link.glasses) {
                assertEquals(0, JsonParser.parseString(link.glasses.settings.get("general.status.update")).getAsJsonObject()
                        .getAsJsonObject("generalStatus").get("deepSuspend").getAsInt());
            }
            assertFalse(toggle.isChecked());
        }
    }
}
