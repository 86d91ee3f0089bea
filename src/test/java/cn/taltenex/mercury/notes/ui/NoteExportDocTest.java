package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.record.RecordApplicationLike;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K7 (export a note as a document): NoteExportActivity, opened from the note detail's share entry for a
 * note with subtitles, builds "<name>.docx" from the note on its document button and hands it to the share
 * sheet; the shared document holds the note's title and subtitles. Runs under the app's start (MyApplication).
 */
public class NoteExportDocTest {
    @Test
    public void theDocumentIsSharedWithTheTranscript() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the note export run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        private static final long STAMP = 1700000000000L;

        @Test
        public void exportDoc() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            RecordApplicationLike.appContext = app;
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.language = 1;
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":2000,\"content\":\"Ship on Friday\"}]".getBytes(StandardCharsets.UTF_8));
            note = LocalNoteManager.loadByTimestamp(STAMP);

            ActivityController<NoteExportActivity> c = Robolectric.buildActivity(NoteExportActivity.class,
                    new Intent(app, NoteExportActivity.class).putExtra("item", note)).setup();
            // the screen's buttons ignore a tap within 500 ms of the one before (ViewClicks)
            Thread.sleep(600);
            c.get().findViewById(2131362359).performClick();
            Intent chooser = null;
            for (int i = 0; i < 1500 && chooser == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                chooser = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("nothing shared", chooser);
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri doc = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(String.valueOf(doc), doc.getPath().endsWith("/Standup.docx"));
            // the shared file: the note's document, renamed after the note, beside it
            java.io.File shared = new java.io.File(LocalNoteManager.getDocFile(STAMP).getParentFile(), "Standup.docx");
            try (InputStream in = Files.newInputStream(shared.toPath());
                 XWPFWordExtractor text = new XWPFWordExtractor(new XWPFDocument(in))) {
                assertTrue(text.getText(), text.getText().contains("Standup") && text.getText().contains("Ship on Friday"));
            }
            c.pause().stop().destroy();
            LocalNoteManager.deleteNote(STAMP);
        }
    }
}
