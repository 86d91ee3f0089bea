package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job K9 (delete an image attached to a note): on a note's detail (reached from the AI hub, NotesPath) a tap on its
 * images (the area holding the thumbnails and their count, shown with a height) opens NoteImageActivity, where a tap on the second of the two opens NoteGalleryActivity on it; its delete button asks to confirm: "Cancel" keeps the image and "Delete" deletes
 * that image file, so the note keeps one image and the page indicator shows "1/1". In a note with its text, an image
 * held there offers Save (it goes to the album) and Delete (it asks, then deletes the image), each a finger's size.
 */
public class NoteImageDeleteTest {
    @Test
    public void theShownImageIsDeletedFromTheNote() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the image delete run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteImageDeleteTest"})
    public static class Screen {
        private static final long STAMP = 1700000000000L;
        private static final long LECTURE = 1700000100000L;

        @Test
        public void deleteTheSecondImage() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Whiteboard";
            note.metaData.type = 1; // the kind of note that takes pictures: its detail shows them
            LocalNoteManager.updateMetaData(note);
            File first = LocalNoteManager.getImgFile(STAMP, STAMP + 1000);
            File second = LocalNoteManager.getImgFile(STAMP, STAMP + 2000);
            Files.write(first.toPath(), new byte[16]);
            Files.write(second.toPath(), new byte[16]);
            LocalNoteItem lecture = new LocalNoteItem();
            lecture.metaData.timestamp = LECTURE;
            lecture.metaData.displayName = "Lecture";
            LocalNoteManager.updateMetaData(lecture);
            Files.write(LocalNoteManager.getSubtitleFile(LECTURE).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":700,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            File third = LocalNoteManager.getImgFile(LECTURE, LECTURE + 1000);
            try (FileOutputStream out = new FileOutputStream(third)) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            try (NotesPath path = new NotesPath()) {
                NoteDetailActivity detail = path.openNote("Whiteboard");
                // The detail reads down: its back and more buttons side by side at the top, each a finger's size,
                // then the note's title.
                ScreenViews.assertSideBySide(detail.findViewById(R.id.back_icon), detail.findViewById(R.id.more_view));
                ScreenViews.assertReachable(detail.findViewById(R.id.back_icon));
                ScreenViews.assertReachable(detail.findViewById(R.id.more_view));
                ScreenViews.assertReadsDown(detail.findViewById(R.id.more_view), ScreenViews.text(detail.getWindow().getDecorView(), "Whiteboard"));
                // The images area (images_layout, which takes the tap) holds the thumbnails and their count, so it has
                // a height and a tap on the shown thumbnail opens the images.
                View images = detail.findViewById(2131362617);
                TextView count = detail.findViewById(2131362622);
                assertTrue(count.isShown() && count.length() > 0);
                assertTrue("the images area is " + images.getHeight() + " px tall", images.getHeight() > 0);
                ScreenViews.tap(detail.findViewById(2131362619)); // the first of the two thumbnails
                RecyclerView list = path.follow(NoteImageActivity.class).findViewById(2131363309);
                GlassesLink.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
                assertEquals(2, list.getAdapter().getItemCount());
                View back = list.getRootView().findViewById(R.id.back_icon);
                ScreenViews.assertReachable(back);
                ScreenViews.assertReadsDown(back, list.getRootView().findViewById(R.id.fifth_label), list);
                GlassesLink.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131362623));
                NoteGalleryActivity gallery = path.follow(NoteGalleryActivity.class);
                ShadowLooper.idleMainLooper();
                TextView indicator = gallery.findViewById(2131363674);
                assertEquals("2/2", indicator.getText().toString());

                // the ask's "Cancel" keeps the image, its "Delete" deletes it
                GlassesLink.tap(gallery.findViewById(2131362322)); // delete
                ShadowLooper.idleMainLooper();
                View ask = ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("delete_dialog")).requireView();
                assertEquals("Delete this image?", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
                assertEquals("It can't be restored after deleting.", ((TextView) ask.findViewById(R.id.tvSubtitle)).getText().toString());
                ScreenViews.tap(ask, "Cancel");
                ShadowLooper.idleMainLooper();
                assertTrue(second.exists());
                assertEquals("2/2", indicator.getText().toString());
                GlassesLink.tap(gallery.findViewById(2131362322));
                ShadowLooper.idleMainLooper();
                ScreenViews.tap(((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("delete_dialog")).requireView(), "Delete");
                ShadowLooper.idleMainLooper();

                assertFalse(second.exists());
                assertTrue(first.exists());
                assertEquals(1, LocalNoteManager.loadByTimestamp(STAMP).imagePathList.size());
                assertEquals("1/1", indicator.getText().toString());

                // In a note with its text (subtitles), an image held there offers Save and Delete, one under the other,
                // each a finger's size: Save puts it in the album, Delete asks, then deletes it.
                NoteDetailActivity text = path.openNote("Lecture");
                ShadowContentResolver album = shadowOf(text.getContentResolver());
                ByteArrayOutputStream saved = new ByteArrayOutputStream();
                album.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
                View menu = holdLastImage(text);
                ScreenViews.assertReadsDown(menu.findViewById(R.id.label_save), menu.findViewById(R.id.label_delete));
                ScreenViews.assertReachable(menu.findViewById(R.id.label_save));
                ScreenViews.assertReachable(menu.findViewById(R.id.label_delete));
                assertEquals("Save", ((TextView) menu.findViewById(R.id.label_save)).getText().toString());
                assertEquals("Delete", ((TextView) menu.findViewById(R.id.label_delete)).getText().toString());
                ScreenViews.tap(menu.findViewById(R.id.label_save));
                GlassesLink.waitFor(() -> saved.size() > 0);
                assertEquals("image/*", album.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
                ScreenViews.tap(holdLastImage(text).findViewById(R.id.label_delete));
                ShadowLooper.idleMainLooper();
                ScreenViews.tap(((DialogFragment) text.getSupportFragmentManager().findFragmentByTag("delete_dialog")).requireView(), "Delete");
                ShadowLooper.idleMainLooper();
                assertFalse(third.exists());
            } finally {
                LocalNoteManager.deleteNote(STAMP);
                LocalNoteManager.deleteNote(LECTURE);
            }
        }

        /** Long-taps the note text's last row, an image; returns the popup it opens. */
        private static View holdLastImage(NoteDetailActivity detail) {
            RecyclerView text = null;
            for (View v : ScreenViews.all(detail.getWindow().getDecorView())) {
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NoteDetailSubtitleAdapter) text = (RecyclerView) v;
            }
            ScreenViews.longTap(((NoteDetailSubtitleAdapter.ImageViewHolder) text.findViewHolderForAdapterPosition(text.getAdapter().getItemCount() - 1)).image);
            return shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        }
    }
}
