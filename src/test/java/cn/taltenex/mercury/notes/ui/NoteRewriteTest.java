package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.NoteStateChecker;
import cn.taltenex.mercury.record.net.ProviderContants;
import cn.taltenex.mercury.record.util.SpsUtil;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Rewrite a transcript: the transcribe button of a transcribed note's detail (reached from the AI hub,
 * NotesPath) opens NoteSTTActivity on its rewrite panel; re-transcribe, another
 * language and OK send "update" and "rewrite" to the backend stand-in (ApiServiceServer), drop the old AI summary, and the
 * state poller's round (NoteStateChecker, "getResult") saves the rewritten subtitles. The note's own language with no
 * translation sends nothing and keeps the summary.
 */
public class NoteRewriteTest {
    @Test
    public void rewritesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertTrue("the rewrite run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteRewriteTest"})
    public static class Sheet {
        private static final long STAMP = 1700000400000L;

        private Application app;
        private String task;

        @Before
        public void setUp() throws Exception {
            app = RuntimeEnvironment.getApplication();
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
            task = post("meetingMinutes", "{\"name\":\"Standup-2\",\"languageCode\":\"ko-KR\",\"duration\":7000}").getAsJsonObject("data").get("taskId").getAsString();
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.displayId = 2;
            note.metaData.duration = 7000;
            note.metaData.language = 5;
            note.metaData.taskId = task;
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":7000,\"content\":\"Old words\"}]".getBytes(StandardCharsets.UTF_8));
            Files.write(LocalNoteManager.getAiSummaryFile(STAMP).toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        }

        @After
        public void tearDown() {
            SpsUtil.clearState(app, STAMP);
            LocalNoteManager.deleteNote(STAMP);
        }

        @Test
        public void anotherLanguageRewritesTheSubtitles() throws Exception {
            rewriteIn(R.id.note_stt_option_zh); // language 0, zh-CN
            NoteState state = SpsUtil.getState(app, STAMP);
            assertNotNull("no rewrite state saved", state);
            assertEquals(task, state.token);
            assertFalse(LocalNoteManager.getAiSummaryFile(STAMP).exists());
            assertEquals("zh-CN", post("getResult?taskId=" + task, null).getAsJsonObject("data").get("languageCode").getAsString());

            NoteStateChecker.checkOnce();
            String subtitles = new String(Files.readAllBytes(LocalNoteManager.getSubtitleFile(STAMP).toPath()), StandardCharsets.UTF_8);
            assertTrue(subtitles, subtitles.contains("Recording Standup-2, 7 seconds.") && !subtitles.contains("Old words"));
            assertEquals(0, LocalNoteManager.loadByTimestamp(STAMP).metaData.language);
        }

        @Test
        public void theSameLanguageWithoutTranslationSendsNothing() throws Exception {
            rewriteIn(R.id.note_stt_option_ko); // language 5, the note's own; translation off
            assertNull(SpsUtil.getState(app, STAMP));
            assertTrue(LocalNoteManager.getAiSummaryFile(STAMP).exists());
            assertEquals("ko-KR", post("getResult?taskId=" + task, null).getAsJsonObject("data").get("languageCode").getAsString());
        }

        /** Opens the note, taps its transcribe button, re-transcribe, the language row and OK; waits for the sheet to close. */
        private void rewriteIn(int languageRow) throws Exception {
            try (NotesPath path = new NotesPath()) {
                GlassesLink.tap(path.openNote("Standup").findViewById(R.id.to_text_layout)); // the transcribe button
                Activity activity = path.follow(NoteSTTActivity.class);
                ShadowLooper.idleMainLooper();
                // The rewrite panel shows its re-transcribe with a height; the language panel's OK does not show yet.
                View again = activity.findViewById(R.id.note_stt_header_cancel);
                assertTrue("re-transcribe is not shown in its panel", again.isShown() && again.getHeight() > 0
                        && again.getParent() == activity.findViewById(R.id.note_stt_rewrite_layout));
                assertFalse("the language panel's OK shows", activity.findViewById(R.id.note_stt_ok_button).isShown());
                GlassesLink.tap(again); // re-transcribe: the language rows
                assertFalse(again.isShown());
                GlassesLink.tap(activity.findViewById(languageRow));
                GlassesLink.tap(activity.findViewById(R.id.note_stt_ok_button));
                GlassesLink.waitFor(activity::isFinishing);
                assertTrue("the sheet stayed open", activity.isFinishing());
            }
        }

        private static JsonObject post(String method, String body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(EnvironmentConfig.backend() + "offline/voiceTranscription/" + method).openConnection();
            c.setRequestProperty("signature", "test");
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            return com.google.gson.JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
