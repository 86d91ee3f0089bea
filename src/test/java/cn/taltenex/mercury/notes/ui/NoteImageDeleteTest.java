package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.dialog3.MessageDialog;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K9 (delete an image attached to a note): NoteGalleryActivity, opened from the note detail on the second of
 * two images, asks to confirm on its delete button; confirming deletes that image file, so the note keeps one
 * image and the page indicator shows "1/1".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteImageDeleteTest {
    private static final long STAMP = 1700000000000L;

    @Test
    public void theShownImageIsDeletedFromTheNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordApplicationLike.appContext = app;
        LocalNoteItem note = new LocalNoteItem();
        note.metaData.timestamp = STAMP;
        LocalNoteManager.updateMetaData(note);
        File first = LocalNoteManager.getImgFile(STAMP, STAMP + 1000);
        File second = LocalNoteManager.getImgFile(STAMP, STAMP + 2000);
        Files.write(first.toPath(), new byte[16]);
        Files.write(second.toPath(), new byte[16]);
        note = LocalNoteManager.loadByTimestamp(STAMP);
        assertEquals(2, note.imagePathList.size());

        Intent intent = new Intent(app, NoteGalleryActivity.class).putExtra("item", note).putExtra("index", 1);
        ActivityController<NoteGalleryActivity> c = Robolectric.buildActivity(NoteGalleryActivity.class, intent).setup();
        NoteGalleryActivity activity = c.get();
        ShadowLooper.idleMainLooper();
        TextView indicator = activity.findViewById(2131363674);
        assertEquals("2/2", indicator.getText().toString());

        // the screen's buttons ignore a tap within 500 ms of the one before (ViewClicks)
        Thread.sleep(600);
        activity.findViewById(2131362322).performClick();
        ShadowLooper.idleMainLooper();
        MessageDialog confirm = (MessageDialog) activity.getSupportFragmentManager().findFragmentByTag("delete_dialog");
        assertNotNull(confirm);
        // the dialog's delete button (its "cancel" slot) runs onCancel
        confirm.onCancel.invoke();
        ShadowLooper.idleMainLooper();

        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(1, LocalNoteManager.loadByTimestamp(STAMP).imagePathList.size());
        assertEquals("1/1", indicator.getText().toString());
        c.pause().stop().destroy();
        LocalNoteManager.deleteNote(STAMP);
    }
}
