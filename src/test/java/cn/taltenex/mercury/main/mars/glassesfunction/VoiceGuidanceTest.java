package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.connectivity3.SettingsStore;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E11 (voice-assistant settings, guidance content): on the Mars glasses' home the user taps the voice-assistant item
 * of the function menu (menu item 2); the MarsVoiceAssistantActivity it opens fetches the assistant's guidance
 * for these glasses (Mars: FetchVoiceAssistantGuidanceJob) from the DictApi stand-in (data/dict/getContent,
 * Mars_voice_assitant_v2/guidance); it is cached in SettingsStore and its categories fill the screen's list.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the guidance fetch's DataStore and preference singletons stay in statics.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.glassesfunction.VoiceGuidanceTest"})
public class VoiceGuidanceTest {
    private static final String GUIDANCE = "{\"name\":\"guidance\",\"value\":[{\"name\":\"Music\",\"value\":"
            + "[{\"title\":\"Play some jazz\",\"desc\":\"Ask for a genre\"}]},{\"name\":\"Weather\",\"value\":[]}]}";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        SettingsStore.getPrefs().edit().remove("voice_assistant_data_v2").commit();
        DictApiServer.reset();
    }

    @Test
    public void guidanceIsFetchedCachedAndShown() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("Mars_voice_assitant_v2", "guidance", "guidance", GUIDANCE);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            synchronized (link.glasses) {
                // The glasses' assistant voice (female), as they report it after connecting and answer the screen's pull.
                link.glasses.settings.put("speech_config", "{\"toneType\":2}");
            }
            link.push(GlassesStandIn.request("speech_config", "get", "{\"toneType\":2}"));
            GlassesLink.waitFor(() -> GeneralSettingsRepository.INSTANCE.getAiSpeechConfig().getValue().getToneType() == 2);
            MarsVoiceAssistantActivity activity = home.open(MarsVoiceAssistantActivity.class,
                    ScreenViews.text(home.page().requireView(), "语音助手"));
            RecyclerView list = activity.findViewById(cn.taltenex.mercury.R.id.mars_voice_assistant_activity_view_4);
            GlassesLink.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, list.getVisibility());
            assertTrue(SettingsStore.getPrefs().getString("voice_assistant_data_v2", "").contains("Play some jazz"));
        }
    }
}
