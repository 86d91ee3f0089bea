package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import app.glasses.settings.GlassesLink;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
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
 * L3 (send a script to the glasses): in ZalvalixEditActivity with a saved script the user taps start
 * (loadingRow); once the glasses link is up the editor fills PrompterSettings from the script and asks the glasses
 * whether they hold it (ble.response.prompter_message findFile with the file's md5 and name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class PrompterStartTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    @After
    public void reset() {
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
        PrompterSettings.INSTANCE.setPromptText("");
        PrompterSettings.INSTANCE.setFileName("");
        PrompterSettings.INSTANCE.setContentTitle("");
        PrompterSettings.INSTANCE.setFileHistoryId(-1L);
        PrompterSettings.INSTANCE.setFileLength(0L);
        PrompterSettings.INSTANCE.setFileByteSize(0L);
    }

    @Test
    public void startAsksTheGlassesForTheScript() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = "Talk_1700000000000";
        Files.write(new File(app.getFilesDir(), name).toPath(), "Good morning, everyone".getBytes(StandardCharsets.UTF_8));
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO file_history VALUES (?, '', '', 'txt', 'Talk', 22, 'Good morning, everyone', 22, 0, '', 1, 0, 1700000000000, 7)",
                new Object[] {name});
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        ActivityController<ZalvalixEditActivity> screen = Robolectric.buildActivity(ZalvalixEditActivity.class,
                new Intent(app, ZalvalixEditActivity.class).putExtra("fileHistoryId", 7L)).setup();
        try (GlassesLink link = new GlassesLink()) {
            ZalvalixEditActivity editor = screen.get();
            GlassesLink.waitFor(() -> editor.fileHistory != null);
            editor.binding.loadingRow.performClick();

            GlassesLink.waitFor(() -> link.sent("ble.response.prompter_message", "findFile", "_" + name));
            assertTrue(link.sent("ble.response.prompter_message", "findFile", "_" + name));
            assertEquals(name, PrompterSettings.INSTANCE.getFileName());
        } finally {
            GlassesLink.finish(screen);
        }
    }
}
