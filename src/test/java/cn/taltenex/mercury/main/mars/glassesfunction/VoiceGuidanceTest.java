package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.connectivity3.SettingsStore;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import app.ui2.ItemListFragment;
import app.ui2.VoiceFragment;
import app.ui2.VoiceViewHolder;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.glasses.GlassesStandIn;

/**
 * E11 (voice-assistant settings, guidance content): on the Mars glasses' home the user taps the voice-assistant item
 * of the function menu (menu item 2); the MarsVoiceAssistantActivity it opens fetches the assistant's guidance
 * for these glasses (Mars: FetchVoiceAssistantGuidanceJob) from the DictApi stand-in (data/dict/getContent,
 * Mars_voice_assitant_v2/guidance); it is cached in SettingsStore and its categories fill the screen's list.
 * Its reply-mode row and voice row open their pickers (ItemListFragment, VoiceFragment); an entry picked there is
 * set on the glasses (ai_speech_mode, speech_config) and shown in its row. Each category shows its name and its
 * entries, and the hint's link opens the sheet of the assistant's features (FeatureListFragment), whose rows show.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the guidance fetch's DataStore and preference singletons stay in statics.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.glassesfunction.VoiceGuidanceTest"})
public class VoiceGuidanceTest {
    private static final String GUIDANCE = "{\"name\":\"guidance\",\"value\":[{\"name\":\"Music\",\"value\":"
            + "[{\"title\":\"Play some jazz\",\"desc\":\"Ask for a genre\",\"version\":\"\"}]},{\"name\":\"Weather\",\"value\":[]}]}";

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

            // Each category shows its name, and its entries under it (the list's rows, laid out).
            laidOut(list);
            assertTrue(ScreenViews.text(list, "Music") != null && ScreenViews.text(list, "Weather") != null);
            assertTrue("the entry is laid out", ScreenViews.text(list, "Play some jazz").getHeight() > 0);
            ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());

            // The hint's link opens the sheet of the assistant's features, whose rows show.
            String howTo = activity.getString(R.string.voice_assistant_link);
            View hint = ScreenViews.all(activity.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView
                    && ((TextView) v).getText().toString().contains(howTo)).findFirst().get();
            ScreenViews.tapLink((TextView) hint, howTo);
            Fragment features = activity.getSupportFragmentManager().findFragmentByTag("MarsTalteNexAISupportedDialogFragment");
            String chat = activity.getString(R.string.assistant_feature_chat);
            ScreenViews.waitFor(() -> features.getView() != null && ScreenViews.text(features.requireView(), chat) != null,
                    "the features show");
            assertTrue("the row is laid out", ScreenViews.text(features.requireView(), chat).getHeight() > 0);
            assertTrue(ScreenViews.text(features.requireView(), activity.getString(R.string.assistant_feature_chat_hint)) != null);
            // the page still reads, the hint on the ground the tap gives it (modifier_b2)
            ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
            // its words read on the sheet's panel
            ScreenViews.assertReadsOnItsPanel(((androidx.fragment.app.DialogFragment) features).requireDialog().getWindow().getDecorView());
            // its close is a finger's size with its word
            ScreenViews.assertReachable(features.requireView().findViewById(R.id.policy_dialog_fragment_view_6));
        }
    }

    /** A guidance reply without content (nothing to list) still ends the screen's loading. */
    @Test
    public void aReplyWithoutGuidanceEndsTheLoading() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("Mars_voice_assitant_v2", "guidance", "guidance", null);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            MarsVoiceAssistantActivity activity = home.open(MarsVoiceAssistantActivity.class,
                    ScreenViews.text(home.page().requireView(), "语音助手"));
            ScreenViews.waitFor(() -> activity.binding.loadingLayout.getVisibility() == View.GONE, "the loading ends");
        }
    }

    /** An entry that asks for just the OS version the glasses run (1.0.0) shows. */
    @Test
    public void anEntryForTheGlassesOwnVersionShows() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("Mars_voice_assitant_v2", "guidance", "guidance", GUIDANCE.replace("\"version\":\"\"", "\"version\":\"1.0.0\""));
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink.waitFor(() -> "1.0.0".equals(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion()));
            MarsVoiceAssistantActivity activity = home.open(MarsVoiceAssistantActivity.class,
                    ScreenViews.text(home.page().requireView(), "语音助手"));
            RecyclerView list = laidOut(activity.findViewById(R.id.mars_voice_assistant_activity_view_4));
            ScreenViews.waitFor(() -> ScreenViews.text(list, "Music") != null, "the category shows");
            assertTrue("the entry shows", ScreenViews.text(list, "Play some jazz") != null);
        }
    }

    @Test
    public void replyModeAndVoicePickedReachTheGlasses() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("Mars_voice_assitant_v2", "guidance", "guidance", GUIDANCE);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            synchronized (link.glasses) {
                // The glasses' assistant voice (female B) and reply mode (the first), as they report them.
                link.glasses.settings.put("speech_config", "{\"toneType\":2}");
                link.glasses.settings.put("ai_speech_mode", "{\"type\":0}");
            }
            link.push(GlassesStandIn.request("speech_config", "get", "{\"toneType\":2}"));
            link.push(GlassesStandIn.request("ai_speech_mode", "get", "{\"type\":0}"));
            GlassesLink.waitFor(() -> GeneralSettingsRepository.INSTANCE.getAiSpeechConfig().getValue().getToneType() == 2
                    && GeneralSettingsRepository.INSTANCE.getAiSpeechModeState().getValue().getType() == 0);
            MarsVoiceAssistantActivity activity = home.open(MarsVoiceAssistantActivity.class,
                    ScreenViews.text(home.page().requireView(), "语音助手"));

            // The reply-mode row opens its picker; the second mode is picked.
            View modeRow = activity.findViewById(R.id.first_line_view);
            GlassesLink.tap(modeRow);
            ScreenViews.idle();
            ItemListFragment modes = (ItemListFragment) activity.getSupportFragmentManager().findFragmentByTag("MarsSessionModeDialogFragment");
            RecyclerView modeList = modes.requireView().findViewById(R.id.item_list_fragment_view);
            TextView mode = (TextView) laidOut(modeList).findViewHolderForAdapterPosition(1).itemView;
            // the modes read on the picker's panel
            ScreenViews.assertReadsOnItsPanel(modes.requireDialog().getWindow().getDecorView());
            String modeName = mode.getText().toString();
            GlassesLink.tap(mode);
            ScreenViews.idle();
            // The glasses are told to set it (their stand-in keeps what it is set to).
            GlassesLink.waitFor(() -> setOnGlasses(link, "ai_speech_mode") != null);
            assertEquals("{\"type\":1}", setOnGlasses(link, "ai_speech_mode"));
            assertEquals(modeName, ((TextView) modeRow.findViewById(R.id.value_text)).getText().toString());
            assertTrue(!modes.isAdded());

            // The voice row opens the voice picker; the third voice (female A, tone type 4) is picked, then the first
            // (male A, tone type 1). Each pick plays the voice's sample from the app's assets (Robolectric's player
            // takes a data source it is told of: each is told of as a half-second clip).
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
            View toneRow = activity.findViewById(R.id.second_line_view);
            GlassesLink.tap(toneRow);
            ScreenViews.idle();
            VoiceFragment voices = (VoiceFragment) activity.getSupportFragmentManager().findFragmentByTag("MarsTimbreSelectionDialogFragment");
            RecyclerView voiceList = voices.requireView().findViewById(R.id.voice_fragment_view);
            VoiceViewHolder voice = (VoiceViewHolder) laidOut(voiceList).findViewHolderForAdapterPosition(2);
            // the title and the voices read on the picker's panel
            ScreenViews.assertReadsOnItsPanel(voices.requireDialog().getWindow().getDecorView());
            // its close is a finger's size with its word
            ScreenViews.assertReachable(voices.requireView().findViewById(R.id.policy_dialog_fragment_view_6));
            namesReadOnTheirCards(voiceList);
            assertEquals("女声 A", voice.titleView.getText().toString());
            GlassesLink.tap(voice.itemView);
            ScreenViews.idle();
            // The glasses are told to set it (their stand-in keeps what it is set to).
            GlassesLink.waitFor(() -> setOnGlasses(link, "speech_config") != null);
            assertEquals("{\"toneType\":4}", setOnGlasses(link, "speech_config"));
            assertEquals("女声 A", ((TextView) toneRow.findViewById(R.id.value_text)).getText().toString());
            assertTrue(voices.mediaPlayer.isPlaying());
            // the picked voice's card shows its picture of a picked card
            namesReadOnTheirCards(laidOut(voiceList));
            voice = (VoiceViewHolder) laidOut(voiceList).findViewHolderForAdapterPosition(0);
            assertEquals("男声 A", voice.titleView.getText().toString());
            GlassesLink.tap(voice.itemView);
            ScreenViews.idle();
            GlassesLink.waitFor(() -> "{\"toneType\":1}".equals(setOnGlasses(link, "speech_config")));
            assertEquals("男声 A", ((TextView) toneRow.findViewById(R.id.value_text)).getText().toString());
            assertTrue(voices.mediaPlayer.isPlaying());
        }
    }

    private static String setOnGlasses(GlassesLink link, String topic) {
        synchronized (link.glasses) {
            return link.sent("ble.response." + topic, "\"cmd\":\"set\"") ? link.glasses.settings.get(topic) : null;
        }
    }

    /**
     * Fails unless each voice's name reads on its card: against every pixel of the card's picture under the name (the
     * picture stretched over the card), a contrast of 4.5 or more.
     */
    private static void namesReadOnTheirCards(RecyclerView voices) {
        for (int i = 0; i < voices.getChildCount(); i++) {
            VoiceViewHolder voice = (VoiceViewHolder) voices.getChildViewHolder(voices.getChildAt(i));
            View card = voice.itemView;
            TextView name = voice.titleView;
            assertTrue(name.getText() + " has no card picture", card.getBackground() instanceof BitmapDrawable);
            Bitmap picture = ((BitmapDrawable) card.getBackground()).getBitmap();
            assertTrue(name.getText() + " is laid out on its card", name.getWidth() > 0 && name.getParent() == card);
            int fromX = name.getLeft() * picture.getWidth() / card.getWidth();
            int toX = Math.max(fromX + 1, name.getRight() * picture.getWidth() / card.getWidth());
            int fromY = name.getTop() * picture.getHeight() / card.getHeight();
            int toY = Math.max(fromY + 1, name.getBottom() * picture.getHeight() / card.getHeight());
            for (int x = fromX; x < Math.min(toX, picture.getWidth()); x++) {
                for (int y = fromY; y < Math.min(toY, picture.getHeight()); y++) {
                    int ground = picture.getPixel(x, y);
                    double contrast = ColorUtils.calculateContrast(name.getCurrentTextColor(), ground);
                    assertTrue(String.format("'%s' reads %.2f on its card (#%08X on #%08X)", name.getText(), contrast,
                            name.getCurrentTextColor(), ground), contrast >= 4.5);
                }
            }
        }
    }

    /** The list once its window has laid it out, so that its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        ScreenViews.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0 && !list.isLayoutRequested(),
                "the list lays out its rows");
        return list;
    }
}
