package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.countdown3.ConfirmDialogFragment;
import app.countdown3.FileOptionsDialogFragment;
import app.glasses.settings.GlassesLink;
import app.history.ui.HistoryItemViewHolder;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L1: the AI hub's teleprompter entry opens the script list (ZalvalixHistoryListActivity), which stores and lists the
 * built-in script; the options sheet's import entry opens the document picker and the picked .txt file is listed as a
 * new script; a long press on its row asks to delete it and the confirm removes it from the list. When the glasses
 * report a script transferred, the list shows the transfer's end (MessageDialogFragment) with its message.
 */
public class ScriptHistoryTest {
    @Test
    public void listsImportsAndDeletesScripts() throws Exception {
        Result result = AppStartTest.runWithTheApp(Scripts.class);
        assertTrue("the script list run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @Test
    public void scriptsAnEarlierVersionKeptAreListedAfterTheUpdate() throws Exception {
        Result result = AppStartTest.runWithTheApp(Updated.class);
        assertTrue("the updated script list run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    /** The script list after the app's update: the earlier version's database (schema 4, before lastModified) holds a script. */
    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptHistoryUpdated"}) // a sandbox of its own
    public static class Updated {
        @Test
        public void run() throws Exception {
            File kept = RuntimeEnvironment.getApplication().getDatabasePath("zalvalix-database");
            assertTrue(kept.getParentFile().isDirectory() || kept.getParentFile().mkdirs());
            try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(kept, null)) {
                db.execSQL("CREATE TABLE `file_history` (`fileName` TEXT NOT NULL, `uri` TEXT NOT NULL, `filePath` TEXT NOT NULL, "
                        + "`fileType` TEXT NOT NULL, `contentTitle` TEXT NOT NULL, `contentLength` INTEGER NOT NULL, "
                        + "`previewContent` TEXT NOT NULL, `byteSize` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, "
                        + "`timeTitle` TEXT NOT NULL, `dataType` INTEGER NOT NULL, `isFileTransfer` INTEGER NOT NULL, "
                        + "`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("INSERT INTO `file_history` VALUES ('keynote.txt', '', '', 'txt', 'Keynote', 14, 'Thank you all.', 14, 0, '', 1, 0, 1)");
                db.setVersion(4);
            }
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                ZalvalixHistoryListActivity list = openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
                GlassesLink.waitFor(() -> row(list, "Keynote") != null);
                assertNotNull("the script the earlier version kept is not listed", row(list, "Keynote"));
                assertEquals("Thank you all.", row(list, "Keynote").subtitleView.getText().toString());
            } finally {
                close(main);
                link.close();
            }
        }
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.ScriptHistoryTest"})
    public static class Scripts {
        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                ZalvalixHistoryListActivity list = openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
                // The built-in script is listed under its own title, with the start of its text.
                String builtInTitle = list.getString(R.string.prompter_builtin_script_title);
                GlassesLink.waitFor(() -> row(list, builtInTitle) != null);
                HistoryItemViewHolder builtIn = row(list, builtInTitle);
                assertNotNull("the built-in script is not listed", builtIn);
                String preview = builtIn.subtitleView.getText().toString();
                assertTrue(preview, !preview.isEmpty() && list.getString(R.string.prompter_builtin_script_content).startsWith(preview));

                File txt = new File(list.getCacheDir(), "speech.txt");
                Files.write(txt.toPath(), "  Good morning, everyone.\n".getBytes(StandardCharsets.UTF_8));
                GlassesLink.tap(list.binding.backButton);
                shadowOf(Looper.getMainLooper()).idle();
                GlassesLink.tap(((FileOptionsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("agentDetailRemove"))
                        .getBinding().secondary);
                Intent picker = next();
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
                shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
                GlassesLink.waitFor(() -> row(list, "speech") != null);
                HistoryItemViewHolder imported = row(list, "speech");
                assertNotNull("the imported script is not listed", imported);
                assertEquals("Good morning, everyone.", imported.subtitleView.getText().toString());

                cn.taltenex.mercury.ScreenViews.longTap(imported.contentLayout);
                shadowOf(Looper.getMainLooper()).idle();
                // The ask reads top down: its question over its cancel and confirm side by side.
                ConfirmDialogFragment remove = (ConfirmDialogFragment) list.getSupportFragmentManager().findFragmentByTag("agentDetailRemove");
                ScreenViews.readsTopDown(new View[] {remove.getBinding().titleText}, remove.getBinding().cancelButton, remove.getBinding().confirmButton);
                GlassesLink.tap(remove.getBinding().confirmButton);
                GlassesLink.waitFor(() -> row(list, "speech") == null);
                assertEquals(null, row(list, "speech"));
                assertNotNull(row(list, builtInTitle));

                // The glasses report a script transferred: the list tells of the transfer's end.
                link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"transferFile\",\"data\":\"Talk\"}}");
                String end = list.getString(R.string.toast_file_transfer_end);
                GlassesLink.waitFor(() -> {
                    shadowOf(Looper.getMainLooper()).idle();
                    Fragment shown = list.getSupportFragmentManager().findFragmentByTag("FileTransferEndDialog");
                    return shown != null && shown.getView() != null && ScreenViews.text(shown.requireView(), end) != null;
                });
                View message = ScreenViews.text(list.getSupportFragmentManager().findFragmentByTag("FileTransferEndDialog").requireView(), end);
                assertTrue("the message is laid out", message.getHeight() > 0);
            } finally {
                close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }

    /**
     * As a user gets there: X3 glasses connected through the stand-in, the AI hub, a tap on its teleprompter entry;
     * returns the screen the entry opens (the script list, or the remote while a script is on the glasses).
     */
    public static <T extends Activity> ActivityController<T> openFromHub(ActivityController<MainActivity> main, GlassesLink link,
            Class<T> screen) throws Exception {
        link.glasses.deviceType = "TalteNexX3"; // the entry is for X3 glasses
        shown = main;
        View hub = AiHubTest.openHub(main.get(), link).requireView();
        assertTrue(GlassesLink.tap(hub.findViewById(R.id.cl_prompter)));
        return open(screen);
    }

    private static ActivityController<?> shown;

    /**
     * Opens the screen the app started last (asserting its class) as the system does: the screen shown so far is
     * paused and stopped, the new one created and resumed.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // (passing over the utility library's own helper screens)
        GlassesLink.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null && screen.getName().equals(started[0].getComponent().getClassName()));
        assertNotNull(screen.getSimpleName() + " was not opened", started[0]);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        shown.pause().stop();
        ActivityController<T> opened = Robolectric.buildActivity(screen, started[0]).setup();
        shown = opened;
        return opened;
    }

    /** The activity the app started last (waiting for it up to 30 s). */
    public static Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        GlassesLink.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The row of the script with this title on the list (scrolled to, as a user finds it), or null. */
    public static HistoryItemViewHolder row(ZalvalixHistoryListActivity list, String title) {
        RecyclerView rows = list.binding.recyclerView;
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            ScreenViews.idle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            if (holder instanceof HistoryItemViewHolder && title.contentEquals(((HistoryItemViewHolder) holder).titleView.getText())) {
                return (HistoryItemViewHolder) holder;
            }
        }
        return null;
    }

    /** Unpairs the glasses and closes the app's first screen. */
    public static void close(ActivityController<MainActivity> main) throws InterruptedException {
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
        GlassesLink.finish(main);
    }
}
