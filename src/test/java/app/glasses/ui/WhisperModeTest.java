package app.glasses.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * D4 (whisper / voice mode): on the X2 glasses' home, whose glasses report voice mode 0, the user taps the voice-mode
 * card (VoiceModeClickListener); the next mode (1, whisper) goes to the glasses stand-in in the status update.
 * No first-commit code opens the whisper page (GeneralStatusActivity type=whisper): the home's cards toggle the mode.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.ui.WhisperModeTest"})
public class WhisperModeTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void tappingTheVoiceModeCardTurnsWhisperModeOnInTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            View card = ((X2GlassesFragment) home.page()).binding.cslVoiceMode;
            GlassesLink.waitFor(card::isEnabled);
            GlassesLink.tap(card);
            GlassesLink.waitFor(() -> home.link.sent("ble.response.general.status.update"));

            synchronized (home.link.glasses) {
                assertEquals(1, home.link.glasses.voiceMode);
                assertEquals(1, JsonParser.parseString(home.link.glasses.settings.get("general.status.update")).getAsJsonObject()
                        .getAsJsonObject("generalStatus").get("voiceMode").getAsInt());
            }
        }
    }
}
