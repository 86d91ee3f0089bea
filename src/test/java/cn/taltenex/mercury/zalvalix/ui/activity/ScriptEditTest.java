package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import java.util.function.BooleanSupplier;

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
 * and a file_history row, which becomes the screen's fileHistory.
 */
@RunWith(RobolectricTestRunner.class)
// MyApplication starts (ConnectStateMachine, which the screen observes, needs its Hilt component).
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class ScriptEditTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void freshDatabase() {
        AppDatabase.INSTANCE = null;
    }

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

        await(() -> activity.fileHistory != null);
        FileHistory saved = activity.fileHistory;
        assertNotNull("no script saved", saved);
        assertEquals("Opening", saved.getContentTitle());
        assertEquals(text.length(), saved.getContentLength());
        assertEquals(text.getBytes(StandardCharsets.UTF_8).length, saved.getByteSize());
        // the script file, in UTF-8
        File file = new File(activity.getFilesDir(), saved.getFileName());
        assertEquals(text, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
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
}
