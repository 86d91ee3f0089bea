package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Rename a note: the rename entry of a note's detail menu (reached from the AI hub, NotesPath) opens
 * NoteRenameActivity; it takes the new name from its field on confirm, sends it to the transcription backend stand-in
 * (ApiServiceServer, "update") for a note with a remote task, and saves it in the note's local metadata.
 */
public class NoteRenameTest {
    @Test
    public void renamesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the rename run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteRenameTest"})
    public static class Screen {
        private static final long STAMP = 1700000000000L;

        @Before
        public void setUp() throws Exception {
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
        }

        @After
        public void tearDown() {
            LocalNoteManager.deleteNote(STAMP);
        }

        @Test
        public void theNewNameReachesTheRemoteTaskAndTheLocalNote() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Recording";
            note.metaData.displayId = 3;
            note.metaData.taskId = createTask("Recording-3");
            LocalNoteManager.updateMetaData(note);

            rename("Recording", "  Team sync  ");

            assertEquals("Team sync", LocalNoteManager.loadByTimestamp(STAMP).metaData.displayName);
            assertEquals("Team sync-3", post("getResult?taskId=" + note.metaData.taskId, null).getAsJsonObject("data").get("name").getAsString());
        }

        @Test
        public void aTaskTheBackendNoLongerKnowsIsDroppedAndTheNoteStillRenamed() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Recording";
            note.metaData.taskId = "gone";
            LocalNoteManager.updateMetaData(note);

            rename("Recording", "Team sync");
            LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals("Team sync", saved.metaData.displayName);
            assertEquals("", saved.metaData.taskId);
        }

        /** Opens the note, its menu's rename entry, types the name and confirms; waits for the screen to close. */
        private static void rename(String name, String newName) throws Exception {
            try (NotesPath path = new NotesPath()) {
                NotesPath.tapMenu(path.openNote(name), R.id.label_rename); // rename
                Activity activity = path.follow(NoteRenameActivity.class);
                EditText field = activity.findViewById(cn.taltenex.mercury.R.id.name_input);
                assertEquals(name, field.getText().toString());
                // The screen reads down: its close button (a finger's size), the name field, the save button.
                View close = activity.findViewById(cn.taltenex.mercury.R.id.back_button);
                View save = activity.findViewById(cn.taltenex.mercury.R.id.note_rename_activity_confirm_button);
                ScreenViews.assertReachable(close);
                ScreenViews.assertReachable(save);
                ScreenViews.assertReadsDown(close, field, save);
                field.setText(newName);
                GlassesLink.tap(activity.findViewById(cn.taltenex.mercury.R.id.note_rename_activity_confirm_button));
                GlassesLink.waitFor(activity::isFinishing);
                assertTrue(activity.isFinishing());
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }

        /** A note uploaded earlier: its task at the backend. */
        private static String createTask(String name) throws Exception {
            return post("meetingMinutes", "{\"name\":\"" + name + "\",\"userId\":\"\"}").getAsJsonObject("data").get("taskId").getAsString();
        }

        private static JsonObject post(String method, String body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(EnvironmentConfig.backend() + "offline/voiceTranscription/" + method).openConnection();
            c.setRequestProperty("signature", "test");
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            }
        }
    }
}
