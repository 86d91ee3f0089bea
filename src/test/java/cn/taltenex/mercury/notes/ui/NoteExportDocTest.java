package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Export a note as a document: the share entry of a note's detail menu (reached from the AI hub, NotesPath)
 * opens NoteExportActivity for a note with subtitles; its document button builds "<name>.docx" from the note and
 * hands it to the share sheet; the shared document holds the note's title and subtitles.
 */
public class NoteExportDocTest {
    @Test
    public void theDocumentIsSharedWithTheTranscript() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the note export run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteExportDocTest"})
    public static class Screen {
        private static final long STAMP = 1700000000000L;

        @Test
        public void exportDoc() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.language = 1;
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":2000,\"content\":\"Ship on Friday\"}]".getBytes(StandardCharsets.UTF_8));
            try (NotesPath path = new NotesPath()) {
                NotesPath.tapMenu(path.openNote("Standup"), R.id.label_share); // share
                NoteExportActivity export = path.follow(NoteExportActivity.class);
                // The sheet reads down: its close button (a finger's size), then the audio, document and zip rows.
                ScreenViews.assertReachable(export.findViewById(R.id.back_button));
                ScreenViews.assertReadsDown(export.findViewById(R.id.back_button), export.findViewById(R.id.audio_layout),
                        export.findViewById(R.id.doc_layout), export.findViewById(R.id.zip_layout));
                GlassesLink.tap(export.findViewById(R.id.doc_layout)); // the document button
                Intent[] chooser = new Intent[1];
                GlassesLink.waitFor(() -> (chooser[0] = path.started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()))) != null);
                assertNotNull("nothing shared", chooser[0]);
                Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                Uri doc = send.getParcelableExtra(Intent.EXTRA_STREAM);
                assertTrue(String.valueOf(doc), doc.getPath().endsWith("/Standup.docx"));
            }
            // the shared file: the note's document, renamed after the note, beside it
            java.io.File shared = new java.io.File(LocalNoteManager.getDocFile(STAMP).getParentFile(), "Standup.docx");
            try (InputStream in = Files.newInputStream(shared.toPath());
                 XWPFWordExtractor text = new XWPFWordExtractor(new XWPFDocument(in))) {
                assertTrue(text.getText(), text.getText().contains("Standup") && text.getText().contains("Ship on Friday"));
            }
            LocalNoteManager.deleteNote(STAMP);
        }
    }
}
