package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import android.widget.TextView;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.widget.ShortcutLayout;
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

    /**
     * The X2 home's shortcut cards, Wi-Fi and the ring, each say what they are and show their state; a finger on the
     * Wi-Fi switch turns the glasses' Wi-Fi on (the glasses stand-in gets it) and the card says so, its ON readable on
     * its switched-on ground; a finger on the ring's switch leaves it showing the ring's state, and on the ring card
     * opens the ring's page.
     */
    @Test
    public void theShortcutCardsSayWhatTheyAreAndTheWifiSwitchTurnsTheGlassesWifiOn() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            android.content.Context app = home.activity;
            ScreenViews.waitFor(() -> ScreenViews.text(home.root(), app.getString(R.string.ring_not_connected)) != null, "the cards show");
            java.util.List<View> cards = ScreenViews.all(home.root()).stream().filter(v -> v instanceof ShortcutLayout && v.isShown())
                    .collect(java.util.stream.Collectors.toList());
            TextView wifiTitle = ScreenViews.text(home.root(), app.getString(R.string.w5_glasses_wifi));
            TextView ringTitle = ScreenViews.text(home.root(), app.getString(R.string.default_ring_name));
            assertTrue("two cards, Wi-Fi and the ring: " + ScreenViews.dump(home.root()), cards.size() == 2 && wifiTitle != null
                    && ringTitle != null && cards.get(0) == wifiTitle.getParent().getParent() && cards.get(1) == ringTitle.getParent().getParent());
            ShortcutLayout wifi = (ShortcutLayout) cards.get(0);
            ShortcutLayout ring = (ShortcutLayout) cards.get(1);
            assertNotNull(ScreenViews.text(wifi, app.getString(R.string.status_off)));
            assertNotNull(ScreenViews.text(ring, app.getString(R.string.ring_not_connected)));

            ScreenViews.tap(wifi.getMToggleButton());
            GlassesLink.waitFor(() -> home.link.sent("general.status.update", "\"wifiEnabled\":true"));
            assertTrue("Wi-Fi on is sent", home.link.sent("general.status.update", "\"wifiEnabled\":true"));
            assertTrue(wifi.isChecked() && ScreenViews.text(wifi, app.getString(R.string.status_on)) != null);
            ScreenViews.assertReadsOnItsPanel(home.root());

            ScreenViews.tap(ring.getMToggleButton());
            assertTrue("the ring's switch shows the ring, the Wi-Fi switch the glasses' Wi-Fi", !ring.isChecked() && wifi.isChecked());
            ScreenViews.tap(ringTitle);
            assertEquals("ring", home.started(GeneralStatusActivity.class).getStringExtra("type"));
        }
    }
}
