package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import cn.taltenex.mercury.record.net.TranslateChecker;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Translate a summary: the AI button of a note's detail (reached from the AI hub, NotesPath) opens
 * NoteAISummaryActivity on the note's summary; the language button's dialog, English
 * row (its label inside it, the row with a height) and confirm ask the backend stand-in (ApiServiceServer, "ai-translation") for the summary in en-US, which is
 * stored with the note and shown. The dialog's words read on its own panel.
 */
public class NoteSummaryTranslateTest {
    @Test
    public void translatesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the translation run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteSummaryTranslateTest"})
    public static class Screen {
        private static final long STAMP = 1700000600000L;

        @Test
        public void theSummaryIsTranslatedStoredAndShown() throws Exception {
            storeNote();
            List<String> texts = new ArrayList<>();
            try (NotesPath path = new NotesPath()) {
                GlassesLink.tap(path.openNote("Standup").findViewById(R.id.ai_layout)); // the AI button
                NoteAISummaryActivity activity = path.follow(NoteAISummaryActivity.class);
                ShadowLooper.idleMainLooper();
                GlassesLink.tap((View) activity.binding.tabState.tvLanguage);
                Dialog dialog = ShadowDialog.getLatestDialog();
                ShadowLooper.idleMainLooper();
                // Its words (Chinese, English, Confirm) read on its own panel, not on the summary page under it.
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(dialog.getWindow().getDecorView());
                View english = dialog.findViewById(R.id.record_dialog_util_view_2); // the English row, which takes the tap
                TextView label = ScreenViews.text(dialog.getWindow().getDecorView(), "English");
                assertTrue("the English row holds no shown label", label != null && label.getParent() == english);
                assertTrue("the English row is " + english.getHeight() + " px tall", english.getHeight() > 0);
                GlassesLink.tap(english);
                GlassesLink.tap(dialog.findViewById(R.id.record_dialog_util_tv_confirm));
                GlassesLink.waitFor(() -> {
                    texts.clear();
                    collect(activity.getWindow().getDecorView(), texts);
                    return texts.contains("[en-US] Standup-2");
                });
            }

            assertTrue(String.valueOf(texts), texts.contains("[en-US] Standup-2"));
            LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals(1, saved.metaData.summarytoLanguage);
            String stored = new String(Files.readAllBytes(LocalNoteManager.getAiSummaryFile(STAMP).toPath()), StandardCharsets.UTF_8);
            assertEquals("[en-US] Standup-2", JsonParser.parseString(stored).getAsJsonObject().getAsJsonObject("meeting_content").get("meeting_topic").getAsString());
            LocalNoteManager.deleteNote(STAMP);
        }

        /**
         * A translation asked for on the page, which the user leaves and opens again while it runs (the backend stand-in
         * answers under its class's lock, held here): once it ends, the page shows it and its "Translate" takes a tap.
         */
        @Test
        public void aTranslationRunningWhenThePageOpensLeavesTranslateOnOnceDone() throws Exception {
            storeNote();
            List<String> texts = new ArrayList<>();
            try (NotesPath path = new NotesPath()) {
                NoteDetailActivity detail = path.openNote("Standup");
                NoteAISummaryActivity page;
                synchronized (ApiServiceServer.class) {
                    GlassesLink.tap(detail.findViewById(R.id.ai_layout)); // the AI button
                    NoteAISummaryActivity first = path.follow(NoteAISummaryActivity.class);
                    ShadowLooper.idleMainLooper();
                    GlassesLink.tap((View) first.binding.tabState.tvLanguage);
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    GlassesLink.tap(dialog.findViewById(R.id.record_dialog_util_view_2)); // English
                    GlassesLink.tap(dialog.findViewById(R.id.record_dialog_util_tv_confirm));
                    GlassesLink.waitFor(() -> TranslateChecker.INSTANCE.containTranslation(String.valueOf(STAMP)));
                    GlassesLink.tap(first.findViewById(R.id.note_ai_summary_back)); // leaves the page
                    GlassesLink.tap(detail.findViewById(R.id.ai_layout));
                    page = path.follow(NoteAISummaryActivity.class);
                    ShadowLooper.idleMainLooper();
                }
                TextView translate = (TextView) page.binding.tabState.tvLanguage;
                GlassesLink.waitFor(() -> {
                    texts.clear();
                    collect(page.getWindow().getDecorView(), texts);
                    return texts.contains("[en-US] Standup-2") && translate.getAlpha() == 1f;
                });
                assertTrue(String.valueOf(texts), texts.contains("[en-US] Standup-2"));
                Dialog before = ShadowDialog.getLatestDialog();
                GlassesLink.tap(translate);
                assertTrue("Translate opens no language dialog", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            }
            LocalNoteManager.deleteNote(STAMP);
        }

        /** The note "Standup" with its transcript (a backend task) and its summary in Chinese. */
        private static void storeNote() throws Exception {
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.language = 0;
            note.metaData.setSummaryCode(2);
            note.metaData.taskId = createTask("{\"name\":\"Standup-2\",\"languageCode\":\"zh-CN\",\"duration\":7000}");
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":7000,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            Files.write(LocalNoteManager.getAiSummaryFile(STAMP).toPath(), ("{\"keywords\":[\"Standup-2\"],\"meeting_content\":{\"meeting_topic\":"
                    + "\"Standup-2\",\"keywords\":[\"Standup-2\"],\"meeting_summary\":\"Hello\",\"meeting_points\":[\"Hello\"],"
                    + "\"meeting_to_dos\":[]},\"meeting_to_dos\":[]}").getBytes(StandardCharsets.UTF_8));
        }

        private static void collect(View view, List<String> out) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
            }
        }

        private static String createTask(String body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(EnvironmentConfig.backend() + "offline/voiceTranscription/meetingMinutes").openConnection();
            c.setRequestProperty("signature", "test");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8);
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("taskId").getAsString();
        }
    }
}
