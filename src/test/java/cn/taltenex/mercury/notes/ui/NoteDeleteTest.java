package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;
import app.dialog3.MessageDialog;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import java.io.OutputStream;
import java.lang.reflect.Field;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K10 (delete a note, from its detail menu): in NoteDetailActivity the "more" menu's delete entry asks to
 * confirm; confirming removes the note's folder and its transcription task at the backend stand-in
 * (ApiServiceServer, "delete"), and closes the screen. Runs under the app's start, as the detail screen needs.
 */
public class NoteDeleteTest {
    @Test
    public void aConfirmedDeleteRemovesTheNoteAndItsTask() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the note delete run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        private static final long STAMP = 1700000000000L;

        @Test
        public void deleteFromTheMenu() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            RecordApplicationLike.appContext = app;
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

            ActivityController<NoteDetailActivity> c = Robolectric.buildActivity(NoteDetailActivity.class,
                    new Intent(app, NoteDetailActivity.class).putExtra("item", note)).setup();
            NoteDetailActivity activity = c.get();
            // the screen's buttons ignore a tap within 500 ms of the one before (ViewClicks)
            Thread.sleep(600);
            activity.findViewById(R.id.more_view).performClick();
            Field menu = NoteDetailActivity.class.getDeclaredField("popupWindow");
            menu.setAccessible(true);
            Thread.sleep(600);
            ((PopupWindow) menu.get(activity)).getContentView().findViewById(R.id.delete_view).performClick();
            ShadowLooper.idleMainLooper();
            MessageDialog confirm = (MessageDialog) activity.getSupportFragmentManager().findFragmentByTag("note_delete");
            assertNotNull(confirm);
            // the dialog's delete button (its "cancel" slot) runs onCancel
            confirm.onCancel.invoke();
            assertTrue(activity.isFinishing());

            for (int i = 0; i < 1500 && (!gone() || status(note.metaData.taskId) != 1003); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(gone());
            // the backend no longer knows the task
            assertEquals(1003, status(note.metaData.taskId));
            c.pause().stop().destroy();
        }

        /** The note list (LocalNoteManager.loadNotes, which the notes screen shows) no longer has the note. */
        private static boolean gone() {
            return LocalNoteManager.loadNotes().stream().noneMatch(n -> n.getTimeStamp() == STAMP);
        }

        private static String createTask() throws Exception {
            return post("meetingMinutes", "{\"name\":\"Standup\",\"userId\":\"\"}").getAsJsonObject("data").get("taskId").getAsString();
        }

        /** The backend's status for the task's result: 1000 while it knows the task, 1003 once it is gone. */
        private static int status(String taskId) throws Exception {
            return post("getResult?taskId=" + taskId, null).get("statusCode").getAsInt();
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
