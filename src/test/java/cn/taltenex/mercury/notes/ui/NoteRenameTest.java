package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K8 (rename a note): NoteRenameActivity, opened from the note detail with the note as "item", takes the
 * new name from its field on confirm, sends it to the transcription backend stand-in (ApiServiceServer,
 * "update") for a note with a remote task, and saves it in the note's local metadata.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteRenameTest {
    private static final long STAMP = 1700000000000L;

    @Before
    public void setUp() throws Exception {
        RecordApplicationLike.appContext = RuntimeEnvironment.getApplication();
        ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
        ApiServiceServer.reset();
    }

    @Test
    public void theNewNameReachesTheRemoteTaskAndTheLocalNote() throws Exception {
        LocalNoteItem note = new LocalNoteItem();
        note.metaData.timestamp = STAMP;
        note.metaData.displayName = "Recording";
        note.metaData.displayId = 3;
        note.metaData.taskId = createTask("Recording-3");
        LocalNoteManager.updateMetaData(note);

        Activity activity = rename(note, "  Team sync  ");

        assertTrue(activity.isFinishing());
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

        assertTrue(rename(note, "Team sync").isFinishing());
        LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
        assertEquals("Team sync", saved.metaData.displayName);
        assertEquals("", saved.metaData.taskId);
    }

    /** Opens the rename screen on the note, types the name and confirms; waits for the screen to close. */
    private static Activity rename(LocalNoteItem note, String newName) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteRenameActivity.class).putExtra("item", note);
        ActivityController<NoteRenameActivity> controller = Robolectric.buildActivity(NoteRenameActivity.class, intent).setup();
        Activity activity = controller.get();
        EditText name = activity.findViewById(cn.taltenex.mercury.R.id.name_input);
        assertEquals(note.metaData.displayName, name.getText().toString());
        name.setText(newName);
        // The screen's buttons ignore a tap within 500 ms of the one before (ViewClicks), as in the test before.
        Thread.sleep(600);
        activity.<TextView>findViewById(cn.taltenex.mercury.R.id.note_rename_activity_confirm_button).performClick();
        for (long end = System.currentTimeMillis() + 30_000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        return activity;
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
