package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.RecordApplicationLike;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K5 (translate a transcript): NoteSTTActivity opened with "translation" on a transcribed note; the target-language
 * row and the confirm button send "update" (toLanguageCode) and "rewrite" to the backend stand-in (ApiServiceServer) and
 * save the task state; the state poller's round (NoteStateChecker, "getResult") saves the translated subtitles.
 * Runs under the app (analytics, MyApplication.instance).
 */
public class NoteTranscriptTranslateTest {
    @Test
    public void translatesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the translation run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Sheet {
        private static final long STAMP = 1700000700000L;

        @Test
        public void theTargetLanguageIsTranslatedIntoTheSubtitles() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            RecordApplicationLike.appContext = app;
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
            note = LocalNoteManager.loadByTimestamp(STAMP);

            Intent intent = new Intent(app, NoteSTTActivity.class).putExtra("item", note).putExtra("translation", true);
            Activity activity = Robolectric.buildActivity(NoteSTTActivity.class, intent).setup().get();
            activity.findViewById(R.id.note_stt_target_language_layout).performClick(); // the target row: language 1, en-US
            Thread.sleep(600); // the buttons ignore a tap within 500 ms of the one before (ViewClicks)
            activity.findViewById(R.id.note_stt_primary_button).performClick();
            assertTrue(activity.isFinishing());
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("showWait", false));
            for (long end = System.currentTimeMillis() + 30_000; SpsUtil.getState(app, STAMP) == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
                ShadowLooper.idleMainLooper();
            }

            NoteState state = SpsUtil.getState(app, STAMP);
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
