package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.glasses.settings.GlassesLink.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import app.countdown3.FileOptionsDialogFragment;
import app.glasses.settings.GlassesLink;
import app.lorromex.LayoutDefaults;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L2: on the script list the AI hub opens, the options sheet's create entry opens the editor (ZalvalixEditActivity,
 * create mode); typing a title and text and tapping done saves the script as a UTF-8 file and a file_history row.
 * Tapping a listed script opens it in the editor; done rewrites its file and updates its row, without adding another.
 */
public class ScriptEditTest {
    @Test
    public void doneSavesNewScript() {
        run(New.class);
    }

    @Test
    public void doneUpdatesOpenedScript() {
        run(Opened.class);
    }

    @Test
    public void sendRefusalClosesWhileTheAppIsAway() {
        run(BluetoothOff.class);
    }

    /** Each in a sandbox of its own: the app keeps its DataStore and preference singletons in statics. */
    private static void run(Class<?> job) {
        Result result = AppStartTest.runWithTheApp(job);
        assertTrue("the run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptEditTest"})
    public abstract static class Edit {
        ActivityController<MainActivity> main;
        GlassesLink link;
        ZalvalixHistoryListActivity list;

        @Before
        public void openList() throws Exception {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
            list = ScriptHistoryTest.openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
            waitFor(() -> ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);
        }

        @After
        public void close() throws Exception {
            // Unpaired while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
            ScriptHistoryTest.close(main);
            link.close();
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptEditTest$New"})
    public static class New extends Edit {
        @Test
        public void doneSavesNewScript() throws Exception {
            GlassesLink.tap(list.binding.backButton);
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.tap(((FileOptionsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("agentDetailRemove"))
                    .getBinding().primary);
            ZalvalixEditActivity editor = ScriptHistoryTest.open(ZalvalixEditActivity.class).get();
            shadowOf(Looper.getMainLooper()).idle();

            String text = "Grüße — 早上好, everyone.";
            editor.binding.titleInput.setText("Opening");
            editor.binding.editText.setText(text);
            GlassesLink.tap(editor.binding.saveButton);

            waitFor(() -> editor.fileHistory != null);
            FileHistory saved = editor.fileHistory;
            assertNotNull("no script saved", saved);
            assertEquals(text, read(new File(editor.getFilesDir(), saved.getFileName())));
            try (Cursor row = rows("SELECT contentTitle, previewContent, byteSize FROM file_history WHERE fileName = ?", saved.getFileName())) {
                assertEquals(1, row.getCount());
                row.moveToFirst();
                assertEquals("Opening", row.getString(0));
                assertEquals(text, row.getString(1));
                assertEquals(text.getBytes(StandardCharsets.UTF_8).length, row.getLong(2));
            }
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptEditTest$Opened"})
    public static class Opened extends Edit {
        @Test
        public void doneUpdatesOpenedScript() throws Exception {
            GlassesLink.tap(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle).contentLayout);
            ZalvalixEditActivity editor = ScriptHistoryTest.open(ZalvalixEditActivity.class).get();
            waitFor(() -> editor.fileHistory != null && editor.binding.editText.getText().length() > 0);
            assertTrue("the script did not open: " + editor.fileHistory, editor.binding.editText.getText().length() > 0);
            File file = new File(editor.getFilesDir(), editor.fileHistory.getFileName());
            String text = editor.binding.editText.getText() + " again";

            editor.binding.editText.append(" again");
            GlassesLink.tap(editor.binding.saveButton);

            waitFor(() -> text.equals(read(file)));
            assertEquals(text, read(file));
            // The history row is updated after the file is written.
            waitFor(() -> {
                try (Cursor rows = rows("SELECT contentLength FROM file_history")) {
                    return rows.moveToFirst() && rows.getLong(0) == text.length();
                }
            });
            try (Cursor rows = rows("SELECT fileName, contentLength FROM file_history")) {
                assertEquals("one row for the script", 1, rows.getCount());
                rows.moveToFirst();
                assertEquals(file.getName(), rows.getString(0));
                assertEquals(text.length(), rows.getLong(1));
            }
        }
    }

    /** Send with Bluetooth off shows why it can't; the user leaves the app before that message closes itself (3 s). */
    @Config(instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptEditTest$BluetoothOff"})
    public static class BluetoothOff extends Edit {
        @Test
        public void sendRefusalClosesWhileTheAppIsAway() throws Exception {
            GlassesLink.tap(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle).contentLayout);
            ActivityController<ZalvalixEditActivity> shown = ScriptHistoryTest.open(ZalvalixEditActivity.class);
            ZalvalixEditActivity editor = shown.get();
            waitFor(() -> editor.fileHistory != null);
            shadowOf(editor.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(false);
            GlassesLink.tap(editor.binding.loadingRow);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("no message", editor.getSupportFragmentManager().findFragmentByTag("ImportFailedDialog"));
            shown.pause().saveInstanceState(new Bundle()).stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            shown.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("the message is still up on return", editor.getSupportFragmentManager().findFragmentByTag("ImportFailedDialog"));
        }
    }

    private static Cursor rows(String sql, Object... args) {
        Context app = RuntimeEnvironment.getApplication();
        return AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql, args);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
