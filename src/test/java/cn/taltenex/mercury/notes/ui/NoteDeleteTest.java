package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.glasses.settings.GlassesLink;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Delete a note, from its detail menu: on a note's detail (reached from the AI hub, NotesPath) the "more"
 * menu (its words on its own panel) has a delete entry that asks to confirm (its question and text over its two buttons side by side); its "Cancel" keeps
 * the note, its "Delete" removes
 * the note's folder and its transcription task at the backend stand-in (ApiServiceServer, "delete"), and closes the
 * screen.
 */
public class NoteDeleteTest {
    @Test
    public void aConfirmedDeleteRemovesTheNoteAndItsTask() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the note delete run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteDeleteTest"})
    public static class Screen {
        private static final long STAMP = 1700000000000L;

        @Test
        public void deleteFromTheMenu() throws Exception {
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.language = 1;
            note.metaData.taskId = createTask();
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":2000,\"content\":\"Hello team\"}]".getBytes(StandardCharsets.UTF_8));
            note = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals(1000, status(note.metaData.taskId));

            try (NotesPath path = new NotesPath()) {
                NoteDetailActivity activity = path.openNote("Standup");
                // The "more" menu's words read on its own panel (its window is see-through: over no panel they would
                // stand on the page under it, among its words); its Delete asks, and the ask's "Cancel" closes it and
                // keeps the note and its task.
                ScreenViews.tap(activity.findViewById(R.id.more_view));
                View menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
                ScreenViews.assertReadsOnItsPanel(menu);
                ScreenViews.tap(menu.findViewById(R.id.delete_view));
                ScreenViews.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("note_delete")).requireView(), "Cancel");
                ScreenViews.idle();
                assertFalse(activity.isFinishing());
                assertFalse(gone());
                assertEquals(1000, status(note.metaData.taskId));
                NotesPath.tapMenu(activity, R.id.delete_view);
                DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("note_delete");
                assertNotNull(confirm);
                // The ask reads top down: its question, its text, then its two buttons side by side with their words.
                View ask = confirm.requireView();
                assertEquals("Delete this note?", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
                ScreenViews.readsTopDown(new View[] {ask.findViewById(R.id.tvTitle), ask.findViewById(R.id.tvSubtitle)},
                        ask.findViewById(R.id.tvCancel), ask.findViewById(R.id.tvConfirm));
                ScreenViews.tap(ask, "Delete");
                assertTrue(activity.isFinishing());
                String task = note.metaData.taskId;
                GlassesLink.waitFor(() -> gone() && status(task) == 1003);
            }
            assertTrue(gone());
            // the backend no longer knows the task
            assertEquals(1003, status(note.metaData.taskId));
        }

        /** The note list (LocalNoteManager.loadNotes, which the notes screen shows) no longer has the note. */
        private static boolean gone() {
            return LocalNoteManager.loadNotes().stream().noneMatch(n -> n.getTimeStamp() == STAMP);
        }

        private static String createTask() throws Exception {
            return post("meetingMinutes", "{\"name\":\"Standup\",\"userId\":\"\"}").getAsJsonObject("data").get("taskId").getAsString();
        }

        /** The backend's status for the task's result: 1000 while it knows the task, 1003 once it is gone. */
        private static int status(String taskId) {
            try {
                return post("getResult?taskId=" + taskId, null).get("statusCode").getAsInt();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        private static com.google.gson.JsonObject post(String method, String body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(EnvironmentConfig.backend() + "offline/voiceTranscription/" + method).openConnection();
            c.setRequestProperty("signature", "test");
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            }
        }
    }
}
