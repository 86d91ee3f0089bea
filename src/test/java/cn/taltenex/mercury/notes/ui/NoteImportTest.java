package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.gallery.x3.GalleryImportTest;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesGallery;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * K1: with two recordings on the glasses, the AI hub's recordings entry opens the notes screen, whose import card
 * offers them (g_note_list); the import (confirmed once, in a dialog whose words ask to import) asks the glasses for
 * their transfer, joins their Wi-Fi Direct group (GalleryImportTest's framework shadows: the glasses at the loopback
 * address) and fetches each recording's audio and metadata over the socket the glasses serve; both notes end up stored
 * with their audio and the glasses are told to delete them. The import's dialog and the ask its stop button makes read
 * top down (question over their buttons side by side, each with its word). The sort button's popup reads on its own panel.
 */
public class NoteImportTest {
    @Test
    public void twoRecordingsAreImported() throws Exception {
        Result result = AppStartTest.runWithTheApp(Import.class);
        assertTrue("the import run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
            GalleryImportTest.P2pWifi.class, GalleryImportTest.P2pGroup.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteImportTest"})
    public static class Import {
        private static final long FIRST = 1700000100000L;
        private static final long SECOND = 1700000200000L;

        @Rule
        public TemporaryFolder tmp = new TemporaryFolder();

        @Test
        public void importsTwo() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
            shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ActivityController<NotesMainActivity> notes = null;
            GlassesLink link = new GlassesLink();
            // The glasses hold two recordings; their transfer (with no media of the gallery's) serves them.
            GlassesGallery transfer = new GlassesGallery(tmp.newFolder("media"), link.glasses);
            link.glasses.gallery = transfer;
            link.glasses.notes.storage = tmp.newFolder("glasses");
            try {
                link.glasses.notes.addRecording(FIRST, audio(1), "{\"displayName\":\"Standup\"}");
                link.glasses.notes.addRecording(SECOND, audio(2), "{\"displayName\":\"Retro\"}");
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
                GlassesLink.tap(AiHubTest.openHub(activity, link).requireView().findViewById(R.id.cl_record));
                Intent recordings = shadowOf(activity).getNextStartedActivity();
                notes = Robolectric.buildActivity(NotesMainActivity.class, recordings).setup();
                NotesMainActivity screen = notes.get();

                View importButton = screen.findViewById(R.id.import_panel_import);
                GlassesLink.waitFor(importButton::isShown);
                GlassesLink.tap(importButton);
                // The first import explains itself once; its confirm starts the import.
                GlassesLink.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("note_import_dialog") != null);
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                        screen.getSupportFragmentManager().findFragmentByTag("note_import_dialog");
                // Its words say what its buttons do: it asks to import, its confirm imports, its other button cancels;
                // it reads top down, the question over its two buttons side by side.
                View words = dialog.requireView();
                assertTrue(((TextView) words.findViewById(R.id.tvTitle)).getText().toString().startsWith("Import the recordings"));
                assertEquals("Cancel", ((TextView) words.findViewById(R.id.tvCancel)).getText().toString());
                ScreenViews.readsTopDown(new View[] {words.findViewById(R.id.tvTitle)}, words.findViewById(R.id.tvCancel), (TextView) find(words, "Import"));
                // The import asks for each recording's audio, then its metadata (its name): the glasses hold their answer
                // to the last ask, Retro's metadata, so Retro's note is stored without its name for now.
                transfer.fileAnswers = new java.util.concurrent.Semaphore(3);
                GlassesLink.tap(find(words, "Import"));

                // While it imports, its stop button asks first (the question over Cancel and Stop); Cancel lets the
                // import go on.
                View stop = screen.findViewById(R.id.import_panel_stop);
                GlassesLink.waitFor(stop::isShown);
                GlassesLink.tap(stop);
                androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment)
                        screen.getSupportFragmentManager().findFragmentByTag("note_import_cancel");
                View asked = ask.requireView();
                assertEquals("Stop importing?", ((TextView) asked.findViewById(R.id.tvTitle)).getText().toString());
                assertEquals("Stop", ((TextView) asked.findViewById(R.id.tvConfirm)).getText().toString());
                ScreenViews.readsTopDown(new View[] {asked.findViewById(R.id.tvTitle)}, asked.findViewById(R.id.tvCancel), asked.findViewById(R.id.tvConfirm));
                GlassesLink.tap(find(asked, "Cancel"));
                GlassesLink.waitFor(() -> !ask.isAdded());
                assertTrue("the ask closes", !ask.isAdded());

                // Only a note checker's round lists Retro's note while the import runs: a round has seen it without its name.
                View window = screen.getWindow().getDecorView();
                ScreenViews.waitFor(() -> ScreenViews.all(window).stream().filter(v -> v.getId() == R.id.note_item_adapter_swipe_menu).count() == 2
                        && ScreenViews.text(window, "Standup") != null && ScreenViews.text(window, "Retro") == null, "a round lists Retro's note unnamed");
                // The glasses answer; the import ends (Finished, then Idle) while the main looper stands, so the screen sees
                // only Idle and misses the Finished refresh; the checker's next round names the row.
                transfer.fileAnswers.release();
                NoteTransferRepository imports = ((RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).noteTransferRepository;
                for (long until = System.currentTimeMillis() + 30_000; imports.getUiState().getValue() != NoteTransferRepository.TransferUiState.Idle.INSTANCE; Thread.sleep(10)) {
                    assertTrue("the import ends: " + transfer.commands, System.currentTimeMillis() < until);
                }
                ScreenViews.waitFor(() -> ScreenViews.text(window, "Retro") != null, "the imported row shows its name");
                GlassesLink.waitFor(() -> link.sent("p_note_del", String.valueOf(FIRST)) && link.sent("p_note_del", String.valueOf(SECOND)));
                LocalNoteItem first = LocalNoteManager.loadByTimestamp(FIRST);
                LocalNoteItem second = LocalNoteManager.loadByTimestamp(SECOND);
                assertEquals("Standup", first.metaData.displayName);
                assertEquals("Retro", second.metaData.displayName);
                assertArrayEquals(audio(1), Files.readAllBytes(new java.io.File(first.audioPath).toPath()));
                assertArrayEquals(audio(2), Files.readAllBytes(new java.io.File(second.audioPath).toPath()));
                // Taken off the glasses once imported.
                assertEquals(0, new java.io.File(link.glasses.notes.storage, "Record").list().length);
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(screen.getWindow().getDecorView());
                aSwipedRowReads(screen);

                // The sort button's popup reads on its own panel over the note list; its newest first (the order shown) closes it.
                GlassesLink.tap(screen.getToolbarHelper().binding.sortButton);
                android.widget.PopupWindow sort = shadowOf(app).getLatestPopupWindow();
                assertTrue("the sort popup shows", sort != null && sort.isShowing());
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(sort.getContentView());
                GlassesLink.tap(sort.getContentView().findViewById(R.id.sort_latest));
                assertTrue("the sort popup closes", !sort.isShowing());
                // Picking notes to delete: with one picked, the Delete under the list reads on the page.
                View pick = screen.getToolbarHelper().binding.multipleButton;
                GlassesLink.waitFor(pick::isShown);
                GlassesLink.tap(pick);
                cn.taltenex.mercury.ScreenViews.tap(cn.taltenex.mercury.ScreenViews.text(screen.getWindow().getDecorView(), "Standup"));
                assertTrue("Delete shows", screen.findViewById(R.id.delete_text).isShown());
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(screen.getWindow().getDecorView());

                // Back from picking (the list settled since the checker's round named Retro), a row swiped open (Share,
                // Delete) stays open while the finger goes for its menu: with no note pending, none come or gone and no
                // name changed, the checker's rounds (each 3 s) leave the list as it is.
                GlassesLink.tap(screen.getToolbarHelper().binding.finishButton);
                ScreenViews.swipe(row(screen, "Standup"), -screen.getWindow().getDecorView().getWidth() / 2f, 0);
                assertTrue("the row opens", row(screen, "Standup").getScrollX() > 0);
                idleFor(4000);
                assertTrue("the opened row closed by itself", row(screen, "Standup").getScrollX() > 0);
            } finally {
                // A failure while the glasses hold an answer leaves no import waiting on it.
                if (transfer.fileAnswers != null) {
                    transfer.fileAnswers.release(4);
                }
                if (notes != null) {
                    GlassesLink.finish(notes);
                }
                transfer.close();
                LocalNoteManager.deleteNote(FIRST);
                LocalNoteManager.deleteNote(SECOND);
                ConnectivityComponent.INSTANCE.getDeviceManager().deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                link.close();
                controller.destroy();
            }
        }

        /**
         * A recording's row swiped open (its Share and Delete uncovered) and closed again as a finger does keeps the
         * panel its swipe gave it: its words (title, date line, Transcript) read on it, open and closed.
         */
        private static void aSwipedRowReads(NotesMainActivity screen) {
            View window = screen.getWindow().getDecorView();
            ScreenViews.waitFor(() -> ScreenViews.text(window, "Standup") != null, "the recording's row shows");
            ScreenViews.assertASwipedRowReads(window, (View) ScreenViews.text(window, "Standup").getParent(), row(screen, "Standup"));
        }

        private static byte[] audio(int n) {
            return ("RIFF recording " + n).getBytes(StandardCharsets.UTF_8);
        }

        /** Runs the main looper for ms of real time (the note checker's rounds go by the clock). */
        private static void idleFor(long ms) throws InterruptedException {
            for (long until = System.currentTimeMillis() + ms; System.currentTimeMillis() < until; Thread.sleep(10)) {
                ScreenViews.idle();
            }
        }

        /** The swipe row (its panel and menu) of the note titled title, as the list shows it now. */
        private static View row(NotesMainActivity screen, String title) {
            View v = ScreenViews.text(screen.getWindow().getDecorView(), title);
            while (v.getId() != R.id.note_item_adapter_swipe_menu) {
                v = (View) v.getParent();
            }
            return v;
        }

        private static View find(View v, String text) {
            View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
            for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                found = find(((ViewGroup) v).getChildAt(i), text);
            }
            return found;
        }
    }
}
