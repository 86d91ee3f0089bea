package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.NoteStateChecker;
import cn.taltenex.mercury.record.net.ProviderContants;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import cn.taltenex.mercury.AppStartTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K3 (transcribe a recording): NoteSTTActivity, opened on a note without subtitles, takes the chosen language and
 * on OK uploads the audio (signed PUT) and starts a task at the backend stand-in (ApiServiceServer, "meetingMinutes");
 * the state poller's round (NoteStateChecker, "getResult") then saves the subtitles with the note; with no audio file
 * the sheet shows its upload-failure panel and saves no task. The OK tap logs
 * analytics through the app's component, so the sheet runs under the app's own start.
 */
public class NoteTranscribeTest {
    @Test
    public void transcribesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the transcription run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Sheet {
        private static final long STAMP = 1700000300000L;
        private Application app;

        @Before
        public void setUp() throws Exception {
            app = RuntimeEnvironment.getApplication();
            RecordApplicationLike.appContext = app;
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
            SpsUtil.INSTANCE.setUserId(app, "42");
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.displayId = 2;
            note.metaData.duration = 7000;
            LocalNoteManager.updateMetaData(note);
        }

        @After
        public void tearDown() {
            SpsUtil.clearState(app, STAMP);
            SpsUtil.INSTANCE.setUserId(app, "");
            LocalNoteManager.deleteNote(STAMP);
        }

        @Test
        public void theChosenLanguageIsTranscribedAndTheSubtitlesSaved() throws Exception {
            Files.write(LocalNoteManager.getAudioFile(STAMP).toPath(), "ID3-audio".getBytes(StandardCharsets.UTF_8));
            Activity activity = chooseAndConfirm();
            waitFor(activity::isFinishing);

            NoteState state = SpsUtil.getState(app, STAMP);
            assertNotNull("no task state saved", state);
            assertEquals(1, state.state);
            assertEquals(5, state.language); // that row stands for language 5 (LanguageUtil)
            String fileUrl = LocalNoteManager.loadByTimestamp(STAMP).metaData.getFileUrl();
            assertEquals("ID3-audio", new String(ApiServiceServer.uploaded(fileUrl.substring(fileUrl.lastIndexOf('/') + 1).split("\\?")[0]), StandardCharsets.UTF_8));

            NoteStateChecker.checkOnce();

            LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals(state.token, saved.metaData.taskId);
            assertEquals(5, saved.metaData.language);
            String subtitles = new String(Files.readAllBytes(LocalNoteManager.getSubtitleFile(STAMP).toPath()), StandardCharsets.UTF_8);
            assertTrue(subtitles, subtitles.contains("Recording Standup-2, 7 seconds."));
            assertTrue(saved.hasSubtitle());
        }

        @Test
        public void withoutItsAudioTheUploadFailsAndNoTaskIsSaved() throws Exception {
            Activity activity = chooseAndConfirm();
            View failure = activity.findViewById(cn.taltenex.mercury.R.id.note_stt_tertiary_trailing);
            waitFor(() -> failure.getVisibility() == View.VISIBLE);

            assertFalse(activity.isFinishing());
            assertNull(SpsUtil.getState(app, STAMP));
        }

        /** Opens the sheet on the note, taps the Korean row and OK. */
        private Activity chooseAndConfirm() throws InterruptedException {
            Intent intent = new Intent(app, NoteSTTActivity.class).putExtra("item", LocalNoteManager.loadByTimestamp(STAMP));
            Activity activity = Robolectric.buildActivity(NoteSTTActivity.class, intent).setup().get();
            activity.findViewById(cn.taltenex.mercury.R.id.note_stt_option_ko).performClick();
            Thread.sleep(600); // the buttons ignore a tap within 500 ms of the one before (ViewClicks)
            activity.findViewById(cn.taltenex.mercury.R.id.note_stt_ok_button).performClick();
            return activity;
        }

        private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the sheet did not get there", done.getAsBoolean());
        }
    }
}
