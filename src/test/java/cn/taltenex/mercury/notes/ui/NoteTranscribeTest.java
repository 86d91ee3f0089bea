package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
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
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Transcribe a recording: the note detail's transcribe button (reached from the AI hub, NotesPath) opens
 * NoteSTTActivity on a note without subtitles; it takes the chosen language and
 * on OK uploads the audio (signed PUT) and starts a task at the backend stand-in (ApiServiceServer, "meetingMinutes");
 * the state poller's round (NoteStateChecker, "getResult") then saves the subtitles with the note; with no audio file
 * the sheet shows its upload-failure panel (its Retry inside it, the language rows and OK gone with their panel) and saves
 * no task; Retry goes back to the language rows.
 */
public class NoteTranscribeTest {
    @Test
    public void transcribesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertTrue("the transcription run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteTranscribeTest"})
    public static class Sheet {
        private static final long STAMP = 1700000300000L;
        private Application app;
        private NotesPath path;

        @Before
        public void setUp() throws Exception {
            app = RuntimeEnvironment.getApplication();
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
        public void tearDown() throws Exception {
            if (path != null) {
                path.close();
            }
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
            // The failure panel holds its Retry, shown with a height; the upload's cancel went with its panel.
            TextView retry = activity.findViewById(cn.taltenex.mercury.R.id.note_stt_tertiary_body);
            assertTrue(retry.isShown() && retry.getHeight() > 0);
            assertEquals("Retry", retry.getText().toString());
            assertFalse(activity.findViewById(cn.taltenex.mercury.R.id.note_stt_upload_cancel).isShown());
            // The language step is over: its rows and OK went with its panel.
            assertFalse("the language rows still show", activity.findViewById(cn.taltenex.mercury.R.id.note_stt_option_ko).isShown());
            assertFalse(activity.findViewById(cn.taltenex.mercury.R.id.note_stt_ok_button).isShown());
            // Retry brings back the language rows; the failure panel goes with its buttons.
            GlassesLink.tap(retry);
            assertTrue(activity.findViewById(cn.taltenex.mercury.R.id.note_stt_select_layout).isShown());
            assertFalse(failure.isShown());
            assertFalse("the failure's Retry still shows", retry.isShown());
        }

        /** Opens the note, taps its transcribe button, in the sheet the Korean row and OK. */
        private Activity chooseAndConfirm() throws Exception {
            path = new NotesPath();
            GlassesLink.tap(path.openNote("Standup").findViewById(R.id.to_text_layout)); // the transcribe button
            Activity activity = path.follow(NoteSTTActivity.class);
            GlassesLink.tap(activity.findViewById(cn.taltenex.mercury.R.id.note_stt_option_ko));
            ShadowLooper.idleMainLooper();
            // OK shows with a height inside the language panel, which has one; the done panel's message does not show.
            View ok = activity.findViewById(cn.taltenex.mercury.R.id.note_stt_ok_button);
            View languages = activity.findViewById(cn.taltenex.mercury.R.id.note_stt_select_layout);
            assertTrue("OK is not shown inside its panel", ok.isShown() && ok.getHeight() > 0 && ok.getParent() == languages && languages.getHeight() > 0);
            assertFalse(activity.findViewById(cn.taltenex.mercury.R.id.note_stt_progress_message).isShown());
            GlassesLink.tap(ok);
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
