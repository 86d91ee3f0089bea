package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.query.SwitchRowBinding;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E17 (share the phone's data with the glasses): the user taps the tethering switch of the glasses settings
 * (SettingsActivity, opened from the X3 glasses' home) off; the choice is stored in ConnectivityStore and the glasses stand-in gets tethering toggle "false".
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.settings.TetheringSwitchTest"})
public class TetheringSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        // Tethering is on unless the user turned it off.
        ConnectivityStore.INSTANCE.setTethering(true);
    }

    @Test
    public void turningTetheringOffIsStoredAndSentToTheGlasses() throws Exception {
        try (X3Settings screen = new X3Settings(Device.Type.X3.INSTANCE)) {
            screen.open();
            GlassesLink link = screen.link;
            GlassesSettingsFragment settings = (GlassesSettingsFragment) screen.activity.getSupportFragmentManager()
                    .findFragmentById(R.id.settings_container);
            SwitchCompat tethering = (SwitchCompat) ((SwitchRowBinding) settings.binding.rowJ).switchWidget;
            assertTrue("tethering is on unless the user turned it off", tethering.isChecked());

            GlassesLink.tap(tethering);
            GlassesLink.waitFor(() -> link.sent("ble.response.tethering", "toggle", "false"));

            assertFalse(ConnectivityStore.INSTANCE.getTethering_2());
            synchronized (link.glasses) {
                assertEquals("false", link.glasses.settings.get("tethering.toggle"));
            }
        }
    }
}
