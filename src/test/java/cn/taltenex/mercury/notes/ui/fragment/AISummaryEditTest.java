package cn.taltenex.mercury.notes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.notes.ui.NoteAISummaryActivity;
import cn.taltenex.mercury.notes.ui.NoteDetailActivity;
import cn.taltenex.mercury.notes.ui.NotesPath;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.request.AiSummary;
import cn.taltenex.mercury.record.net.request.MeetingContentKt;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Edit an AI summary (after getting one): the AI button of a note's detail (reached from the AI hub, NotesPath)
 * opens NoteAISummaryActivity on a note with a stored summary (the user has used the AI summary before); the title
 * bar's edit entry opens AISummaryFragment; edit, type, the bar's save stores the trimmed text as the note's summary;
 * back with unsaved edits asks first, and "don't save" restores the stored text and keeps the editor open. The first
 * edit on a phone (the AI summary not used there before) edits the summary too, and its page shows what was saved.
 * The editor holds the summary's words as its page shows them (the stored JSON's meeting_summary), and Save keeps the
 * JSON with the edited words in that place.
 */
public class AISummaryEditTest {
    @Test
    public void editsUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(5, result.getRunCount());
        assertTrue("the summary edit run failed: " + result.getFailures(), result.wasSuccessful());
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.fragment.AISummaryEditTest"})
    public static class Screen {
        private static final long STAMP = 1700000700000L;
        private static final String STORED = "Standup: ship on Friday";

        @After
        public void tearDown() {
            SpsUtil.INSTANCE.setUseAi(RuntimeEnvironment.getApplication(), false);
            LocalNoteManager.deleteNote(STAMP);
        }

        @Test
        public void anEditedSummaryIsSaved() throws Exception {
            try (NotesPath path = new NotesPath()) {
                NoteAISummaryActivity activity = openOnSummary(path);
                AISummaryFragment fragment = editor(activity);
                EditText field = edit(fragment, "  Standup: ship on Monday \n");

                GlassesLink.tap(activity.findViewById(R.id.note_ai_summary_save));

                assertEquals("Standup: ship on Monday", stored().getMeetingContent().getMeetingSummary());
                assertEquals("Standup", stored().getMeetingContent().getMeetingTopic());
                assertFalse(field.isFocusable());
            }
        }

        @Test
        public void closingWithoutSavingKeepsTheStoredSummary() throws Exception {
            try (NotesPath path = new NotesPath()) {
                NoteAISummaryActivity activity = openOnSummary(path);
                AISummaryFragment fragment = editor(activity);
                EditText field = edit(fragment, "Standup: cancelled");

                GlassesLink.tap(activity.findViewById(R.id.note_ai_summary_back)); // back while editing
                ShadowLooper.idleMainLooper();
                View dialog = ((androidx.fragment.app.DialogFragment) fragment.getParentFragmentManager()
                        .findFragmentByTag("save_dialog")).requireView();
                GlassesLink.tap(find(dialog, fragment.getString(R.string.not_save))); // "don't save"
                ShadowLooper.idleMainLooper();

                assertEquals(fragment, editor(activity));
                assertEquals(json(STORED), summaryFile());
                assertEquals(STORED, field.getText().toString());
            }
        }

        /**
         * The first edit on this phone (no AI summary used here before): the editor shows the summary's words in a field
         * over a page of its own, the typed keys show in it, and after Save the page shows the saved words as soon as
         * the editor closes, and again when it is opened anew.
         */
        @Test
        public void aSummaryEditedTheFirstTimeIsShownByItsPage() throws Exception {
            try (NotesPath path = new NotesPath()) {
                store(json("Ship on Friday"));
                NoteDetailActivity detail = path.openNote("Standup");
                GlassesLink.tap(detail.findViewById(R.id.ai_layout)); // the AI button
                NoteAISummaryActivity page = path.follow(NoteAISummaryActivity.class);
                GlassesLink.waitFor(() -> NotesPath.find(page.getWindow().getDecorView(), "Ship on Friday") != null);
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_edit));
                assertEquals(PixelFormat.OPAQUE, page.findViewById(R.id.note_ai_summary_editor).getBackground().getOpacity());
                EditText field = editor(page).requireView().findViewById(R.id.summary_edit);
                assertEquals("Ship on Friday", field.getText().toString());
                GlassesLink.tap(editor(page).requireView().findViewById(R.id.edit_layout));
                ScreenViews.type(field, "Ship on Monday");
                assertTrue(field.isShown());
                assertEquals("Ship on Monday", field.getText().toString());

                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_save));
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_back)); // closes the editor
                GlassesLink.waitFor(() -> NotesPath.find(page.getWindow().getDecorView(), "Ship on Monday") != null);
                assertTrue(NotesPath.find(page.getWindow().getDecorView(), "Standup").isShown());
                assertTrue(NotesPath.find(page.getWindow().getDecorView(), "Ship on Friday") == null);
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_back)); // leaves the page
                GlassesLink.tap(detail.findViewById(R.id.ai_layout));
                NoteAISummaryActivity again = path.follow(NoteAISummaryActivity.class);
                GlassesLink.waitFor(() -> NotesPath.find(again.getWindow().getDecorView(), "Ship on Monday") != null);
                assertTrue(NotesPath.find(again.getWindow().getDecorView(), "Ship on Monday").isShown());
            }
        }

        /**
         * A note with no summary yet: its page says so, with Edit; Edit, then Save stores what the field holds (nothing)
         * as the first summary did, and Back closes the editor on the page as it was.
         */
        @Test
        public void aNoteWithNoSummaryYetTakesEditThenSave() throws Exception {
            try (NotesPath path = new NotesPath()) {
                store(null);
                GlassesLink.tap(path.openNote("Standup").findViewById(R.id.ai_layout)); // the AI button
                NoteAISummaryActivity page = path.follow(NoteAISummaryActivity.class);
                String none = page.getString(R.string.ui_empty_ai_summary_title);
                GlassesLink.waitFor(() -> NotesPath.find(page.getWindow().getDecorView(), none) != null);
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_edit));
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_save));
                assertEquals("", summaryFile());
                GlassesLink.tap(page.findViewById(R.id.note_ai_summary_back)); // closes the editor
                assertNull(editor(page));
                assertTrue(NotesPath.find(page.getWindow().getDecorView(), none).isShown());
            }
        }

        /**
         * Words typed while no summary is stored any more (its file gone, as a rewrite of the note leaves it): Save
         * stores them as a summary's JSON, which the editor and the page read back.
         */
        @Test
        public void anEditSavedWithNoSummaryStoredIsReadBack() throws Exception {
            try (NotesPath path = new NotesPath()) {
                NoteAISummaryActivity activity = openOnSummary(path);
                edit(editor(activity), "Standup: ship on Monday");
                Files.delete(LocalNoteManager.getAiSummaryFile(STAMP).toPath());

                GlassesLink.tap(activity.findViewById(R.id.note_ai_summary_save));

                assertEquals("Standup: ship on Monday", stored().getMeetingContent().getMeetingSummary());
            }
        }

        /** Opens the note with a stored summary from the hub, its AI button, and taps the summary's edit entry. */
        private static NoteAISummaryActivity openOnSummary(NotesPath path) throws Exception {
            SpsUtil.INSTANCE.setUseAi(RuntimeEnvironment.getApplication(), true);
            store(json(STORED));
            GlassesLink.tap(path.openNote("Standup").findViewById(R.id.ai_layout)); // the AI button
            NoteAISummaryActivity activity = path.follow(NoteAISummaryActivity.class);
            ShadowLooper.idleMainLooper();
            GlassesLink.tap(activity.findViewById(R.id.note_ai_summary_edit));
            ShadowLooper.idleMainLooper();
            return activity;
        }

        /** The note "Standup" with the summary stored (none when null). */
        private static void store(String summary) throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.setSummaryCode(2);
            LocalNoteManager.updateMetaData(note);
            if (summary != null) Files.write(LocalNoteManager.getAiSummaryFile(STAMP).toPath(), summary.getBytes(StandardCharsets.UTF_8));
        }

        /** A stored summary (as the AI gives it) titled Standup whose summary words are words. */
        private static String json(String words) {
            return "{\"keywords\":[],\"meeting_content\":{\"meeting_topic\":\"Standup\",\"keywords\":[],"
                    + "\"meeting_summary\":\"" + words + "\",\"meeting_points\":[],\"meeting_to_dos\":[]},\"meeting_to_dos\":[]}";
        }

        /** The stored summary, as its page reads it. */
        private static AiSummary stored() throws Exception {
            return MeetingContentKt.parseAiSummaryJsonWithGson(summaryFile());
        }

        private static AISummaryFragment editor(NoteAISummaryActivity activity) {
            return (AISummaryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.note_ai_summary_editor);
        }

        /** Taps edit and types the text into the summary field; returns the field. */
        private static EditText edit(AISummaryFragment fragment, String text) throws Exception {
            EditText field = fragment.requireView().findViewById(R.id.summary_edit);
            assertEquals(STORED, field.getText().toString());
            // The summary shows in its panel; the other states' views (loading, error, not transcribed, first use) do not.
            assertTrue("the summary does not show", field.isShown() && field.getHeight() > 0);
            for (int id : new int[] {R.id.ai_summary_fragment_loading_text, R.id.retry_button, R.id.transcribe_button, R.id.start_button}) {
                assertFalse(fragment.getResources().getResourceEntryName(id) + " shows with the summary",
                        fragment.requireView().findViewById(id).isShown());
            }
            GlassesLink.tap(fragment.requireView().findViewById(R.id.edit_layout));
            assertTrue(field.isFocusable());
            field.setText(text);
            return field;
        }

        private static String summaryFile() throws Exception {
            return new String(Files.readAllBytes(LocalNoteManager.getAiSummaryFile(STAMP).toPath()), StandardCharsets.UTF_8);
        }

        private static View find(View v, String text) {
            View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
            for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = find(((ViewGroup) v).getChildAt(i), text);
            return found;
        }
    }
}
