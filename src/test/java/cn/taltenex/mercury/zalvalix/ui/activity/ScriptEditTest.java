package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static app.glasses.settings.GlassesLink.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L2: writing a new script in ZalvalixEditActivity (create mode). Typing a title and text and tapping
 * done saves the script (waitForConnection -> LoadFileHistoryJob -> ensureHistory) as a UTF-8 file
 * and a file_history row, which becomes the screen's fileHistory; editing an opened script rewrites its
 * file and updates its row (saveTextWithEncoding), without adding another.
 */
@RunWith(RobolectricTestRunner.class)
// MyApplication starts (ConnectStateMachine, which the screen observes, needs its Hilt component).
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class ScriptEditTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private static String read(File file) throws java.io.IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Before
    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void doneSavesNewScript() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<ZalvalixEditActivity> c = Robolectric.buildActivity(ZalvalixEditActivity.class,
                new Intent(app, ZalvalixEditActivity.class).putExtra("isCreateMode", true)).setup();
        ZalvalixEditActivity activity = c.get();
        shadowOf(Looper.getMainLooper()).idle();

        String text = "Grüße — 早上好, everyone.";
        activity.binding.titleInput.setText("Opening");
        activity.binding.editText.setText(text);
        activity.binding.saveButton.performClick();

        waitFor(() -> activity.fileHistory != null);
        FileHistory saved = activity.fileHistory;
        assertNotNull("no script saved", saved);
        assertEquals(text.getBytes(StandardCharsets.UTF_8).length, saved.getByteSize());
        // the script file, in UTF-8
        assertEquals(text, read(new File(activity.getFilesDir(), saved.getFileName())));
        // and its row in the script database
        try (Cursor row = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT contentTitle, previewContent FROM file_history WHERE fileName = ?",
                new Object[] {saved.getFileName()})) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Opening", row.getString(0));
            assertEquals(text, row.getString(1));
        }
        c.pause().stop().destroy();
    }

    @Test
    public void doneUpdatesOpenedScript() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = "Draft_1700000000000";
        Files.write(new File(app.getFilesDir(), name).toPath(), "Hello".getBytes(StandardCharsets.UTF_8));
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO file_history VALUES (?, '', '', 'txt', 'Draft', 5, 'Hello', 5, 0, '', 1, 0, 1700000000000, 42)",
                new Object[] {name});
        ActivityController<ZalvalixEditActivity> c = Robolectric.buildActivity(ZalvalixEditActivity.class,
                new Intent(app, ZalvalixEditActivity.class).putExtra("fileHistoryId", 42L)).setup();
        ZalvalixEditActivity activity = c.get();
        waitFor(() -> "Hello".equals(activity.binding.editText.getText().toString()));
        assertEquals("Draft", activity.binding.titleInput.getText().toString());

        activity.binding.editText.append(" again");
        activity.binding.saveButton.performClick();

        waitFor(() -> activity.fileHistory != null && "Hello again".equals(activity.fileHistory.getPreviewContent()));
        assertEquals("Hello again", read(new File(app.getFilesDir(), name)));
        try (Cursor rows = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT id, fileName, previewContent FROM file_history", new Object[0])) {
            assertEquals("one row for the script", 1, rows.getCount());
            rows.moveToFirst();
            assertEquals(42L, rows.getLong(0));
            assertEquals(name, rows.getString(1));
            assertEquals("Hello again", rows.getString(2));
        }
        c.pause().stop().destroy();
    }
}
