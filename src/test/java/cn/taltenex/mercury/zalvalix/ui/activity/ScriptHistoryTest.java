package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.countdown3.ConfirmDialogFragment;
import app.lorromex.LayoutDefaults;
import app.misc2.MiscPrefs;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * L1: the teleprompter's script list (ZalvalixHistoryListActivity). Opening it stores the built-in
 * script in the zalvalix database; a picked .txt file is imported as a new script and listed; a
 * selected script is deleted from the database once the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScriptHistoryTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void appSettings() {
        // as MyApplication.onCreate does
        MiscPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void listsImportsAndDeletesScripts() throws Exception {
        ActivityController<ZalvalixHistoryListActivity> c =
                Robolectric.buildActivity(ZalvalixHistoryListActivity.class).setup();
        ZalvalixHistoryListActivity activity = c.get();

        await(() -> activity.viewModel.getUiState().getValue().size() == 1);
        assertEquals(String.valueOf(activity.viewModel.getUiState().getValue()), 1, activity.viewModel.getUiState().getValue().size());

        File txt = new File(activity.getCacheDir(), "speech.txt");
        Files.write(txt.toPath(), "  Good morning, everyone.\n".getBytes(StandardCharsets.UTF_8));
        activity.onActivityResult(activity.getImportUriRequestCode(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(txt)));

        await(() -> activity.viewModel.getUiState().getValue().size() == 2);
        List<FileHistory> scripts = activity.viewModel.getUiState().getValue();
        assertEquals(2, scripts.size());
        FileHistory imported = scripts.stream().filter(h -> "speech".equals(h.getContentTitle())).findFirst().orElse(null);
        assertTrue(String.valueOf(scripts), imported != null);
        assertEquals((long) "Good morning, everyone.".length(), imported.getContentLength());
        // the list shows both scripts (under their time header)
        await(() -> activity._adapter.items.contains(imported));
        assertTrue(activity._adapter.items.containsAll(scripts));

        // the row's check box adds the script to the selection; the delete button asks to confirm
        activity.viewModel.selectedItems.setValue(Collections.singleton(imported));
        activity.binding.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agentDetailRemove"))
                .getBinding().confirmButton.performClick();
        await(() -> activity.viewModel.getUiState().getValue().size() == 1);
        List<FileHistory> left = activity.viewModel.getUiState().getValue();
        assertEquals(String.valueOf(left), 1, left.size());
        assertTrue(left.get(0).getFileName().startsWith(LayoutDefaults.titleText));
        c.pause().stop().destroy();
    }
}
