package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * D2 (adjust brightness): on the X2 glasses' home the user taps the brightness button, which opens
 * GeneralStatusActivity (type=brightness, BrightnessFragment), and drags its bar; GeneralStatusRepository sends the
 * new status on the glasses link and the glasses stand-in receives brightness 60.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.ui.BrightnessTest"})
public class BrightnessTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void draggingTheBarSendsTheBrightnessToTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            X2GlassesFragment x2 = (X2GlassesFragment) home.page();
            GeneralStatusActivity activity = home.open(GeneralStatusActivity.class, x2.binding.previousButton);
            GlassesLink.waitFor(() -> activity.findViewById(R.id.seekBar) != null);
            SeekBar bar = activity.findViewById(R.id.seekBar);
            bar.setProgress(60);
            // A drag reaches the listener as a change from the user.
            shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 60, true);
            GlassesLink.waitFor(() -> {
                synchronized (home.link.glasses) {
                    return home.link.glasses.settings.containsKey("general.status.update");
                }
            });

            assertEquals("60%", ((TextView) activity.findViewById(R.id.valueText)).getText().toString());
            synchronized (home.link.glasses) {
                assertEquals(60, JsonParser.parseString(home.link.glasses.settings.get("general.status.update")).getAsJsonObject()
                        .getAsJsonObject("generalStatus").get("brightness").getAsInt());
            }
        }
    }
}
