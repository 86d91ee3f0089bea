package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Translate a transcript: on a transcribed note's detail (reached from the AI hub, NotesPath) the transcribe
 * button opens NoteSTTActivity's rewrite panel; re-transcribe, the note's own language with the translate switch on
 * (its first target: language 1, en-US) and OK send "update" (toLanguageCode) and "rewrite" to the backend stand-in
 * (ApiServiceServer) and save the task state; the state poller's round (NoteStateChecker, "getResult") saves the
 * translated subtitles.
 */
public class NoteTranscriptTranslateTest {
    @Test
    public void translatesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertTrue("the translation run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteTranscriptTranslateTest"})
    public static class Sheet {
        private static final long STAMP = 1700000700000L;

        @Test
        public void theTargetLanguageIsTranslatedIntoTheSubtitles() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.displayId = 2;
            note.metaData.duration = 7000;
            note.metaData.language = 0;
            note.metaData.taskId = post("meetingMinutes", "{\"name\":\"Standup-2\",\"languageCode\":\"zh-CN\",\"duration\":7000}")
                    .getAsJsonObject("data").get("taskId").getAsString();
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":7000,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            NoteState[] saved = new NoteState[1];
            try (NotesPath path = new NotesPath()) {
                GlassesLink.tap(path.openNote("Standup").findViewById(R.id.to_text_layout)); // the transcribe button
                Activity activity = path.follow(NoteSTTActivity.class);
                GlassesLink.tap(activity.findViewById(R.id.note_stt_header_cancel)); // re-transcribe: the language rows
                GlassesLink.tap(activity.findViewById(R.id.note_stt_option_zh)); // the note's own language
                GlassesLink.tap(activity.findViewById(R.id.note_stt_translate_switch));
                // The target language opens the list of language pairs, whose rows show their languages; confirming the
                // selected pair goes back to the language rows.
                View target = activity.findViewById(R.id.note_stt_translate_to_layout);
                ShadowLooper.idleMainLooper();
                assertTrue("the target language row has no height", target.isShown() && target.getHeight() > 0
                        && activity.findViewById(R.id.note_stt_shift_to_language).getParent() == target);
                GlassesLink.tap(target);
                ShadowLooper.idleMainLooper();
                // The pairs panel shows its confirm with a height; the language panel's OK went with its panel.
                View confirm = activity.findViewById(R.id.note_stt_primary_trailing);
                assertTrue("the pairs' confirm is not shown in its panel", confirm.isShown() && confirm.getHeight() > 0
                        && confirm.getParent() == activity.findViewById(R.id.note_stt_primary_panel));
                assertFalse("the language panel's OK still shows", activity.findViewById(R.id.note_stt_ok_button).isShown());
                RecyclerView pairs = activity.findViewById(R.id.note_stt_primary_body);
                GlassesLink.waitFor(() -> pairs.findViewHolderForAdapterPosition(0) != null);
                TextView from = pairs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_select_translation_adapter_view_4);
                assertTrue("the pair's language shows", pairs.isShown() && from.getText().length() > 0 && from.getHeight() > 0);
                GlassesLink.tap(confirm);
                assertFalse("the pair list still shows", pairs.isShown());
                GlassesLink.tap(activity.findViewById(R.id.note_stt_ok_button));
                // The state as the OK saves it: the app's own poller (NoteStateChecker, every 3 s) may finish the task and
                // clear it right after.
                GlassesLink.waitFor(() -> (saved[0] = SpsUtil.getState(app, STAMP)) != null);
            }

            NoteState state = saved[0];
            assertNotNull("no translation state saved", state);
            assertEquals(1, state.toLanguage);
            assertEquals("en-US", post("getResult?taskId=" + note.metaData.taskId, null).getAsJsonObject("data").get("toLanguageCode").getAsString());

            NoteStateChecker.checkOnce();
            String subtitles = new String(Files.readAllBytes(LocalNoteManager.getSubtitleFile(STAMP).toPath()), StandardCharsets.UTF_8);
            assertTrue(subtitles, subtitles.contains("[en-US] Recording Standup-2, 7 seconds."));
            assertEquals(1, LocalNoteManager.loadByTimestamp(STAMP).metaData.toLanguage);
            SpsUtil.clearState(app, STAMP);
            LocalNoteManager.deleteNote(STAMP);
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
