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
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Delete an image attached to a note: on a note's detail (reached from the AI hub, NotesPath) a tap on its
 * images (the area holding the thumbnails and their count, shown with a height) opens NoteImageActivity, where one held
 * shows Delete and Save on the popup's own panel (Save puts it in the album as a JPEG), and a tap on the second of the two opens NoteGalleryActivity on it; its save and delete
 * are each a finger's size with their word (Save puts a JPEG in the album); delete asks to confirm: "Cancel" keeps the image and "Delete" deletes
 * that image file ("Picture deleted"), so the note keeps one image and the page indicator shows "1/1". In a note with its text, an image
 * held there offers Save (a JPEG goes to the album) and Delete (it asks, then deletes the image), each a finger's size.
 */
public class NoteImageDeleteTest {
    @Test
    public void theShownImageIsDeletedFromTheNote() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the image delete run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    /**
     * K9 with the ask left open: the phone turns while NoteImageActivity asks to delete a picture (its delete_dialog);
     * the system makes the screen again, and it shows the note's pictures again.
     */
    @Test
    public void turningThePhoneWhileTheDeleteAskIsOpenKeepsTheScreen() {
        Result result = AppStartTest.runWithTheApp(TurnWithTheAsk.class);
        assertTrue("the turn run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteImageDeleteTest"})
    public static class TurnWithTheAsk {
        private static final long STAMP = 1700000500000L;

        @Test
        public void turn() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Sketches";
            note.metaData.type = 1; // the kind of note that takes pictures
            LocalNoteManager.updateMetaData(note);
            Screen.jpeg(LocalNoteManager.getImgFile(STAMP, STAMP + 1000));
            Screen.jpeg(LocalNoteManager.getImgFile(STAMP, STAMP + 2000));
            try (NotesPath path = new NotesPath()) {
                NoteDetailActivity detail = path.openNote("Sketches");
                ScreenViews.tap(detail.findViewById(R.id.second_image)); // the first thumbnail
                ActivityController<NoteImageActivity> screen = Robolectric.buildActivity(NoteImageActivity.class, path.started(
                        i -> i.getComponent() != null && NoteImageActivity.class.getName().equals(i.getComponent().getClassName()))).setup();
                RecyclerView list = screen.get().findViewById(R.id.side_list);
                GlassesLink.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
                ScreenViews.longTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view));
                ScreenViews.tap(shadowOf(screen.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete));
                ShadowLooper.idleMainLooper();
                assertTrue("the delete ask shows", screen.get().getSupportFragmentManager().findFragmentByTag("delete_dialog") != null);

                RuntimeEnvironment.setQualifiers("+land");
                screen.configurationChange();
                ShadowLooper.idleMainLooper();
                RecyclerView shown = screen.get().findViewById(R.id.side_list);
                GlassesLink.waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2);
                assertEquals(2, shown.getAdapter().getItemCount());
                GlassesLink.finish(screen);
            } finally {
                LocalNoteManager.deleteNote(STAMP);
            }
        }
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
            jpeg(first);
            jpeg(second);
            LocalNoteItem lecture = new LocalNoteItem();
            lecture.metaData.timestamp = LECTURE;
            lecture.metaData.displayName = "Lecture";
            LocalNoteManager.updateMetaData(lecture);
            Files.write(LocalNoteManager.getSubtitleFile(LECTURE).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":700,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            File third = LocalNoteManager.getImgFile(LECTURE, LECTURE + 1000);
            jpeg(third);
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
                View images = detail.findViewById(R.id.images_layout);
                TextView count = detail.findViewById(R.id.image_count_text);
                assertTrue(count.isShown() && count.length() > 0);
                assertTrue("the images area is " + images.getHeight() + " px tall", images.getHeight() > 0);
                ScreenViews.tap(detail.findViewById(R.id.second_image)); // the first of the two thumbnails
                NoteImageActivity imageScreen = path.follow(NoteImageActivity.class);
                RecyclerView list = imageScreen.findViewById(R.id.side_list);
                GlassesLink.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
                assertEquals(2, list.getAdapter().getItemCount());
                View back = list.getRootView().findViewById(R.id.back_icon);
                ScreenViews.assertReachable(back);
                ScreenViews.assertReadsDown(back, list.getRootView().findViewById(R.id.fifth_label), list);
                // A picture held there opens its Delete and Save, whose words read on the popup's own panel; Save puts
                // the picture in the album as a JPEG.
                ScreenViews.longTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view));
                View held = shadowOf(imageScreen.getApplication()).getLatestPopupWindow().getContentView();
                ScreenViews.assertReadsOnItsPanel(held);
                savesAJpeg(held.findViewById(R.id.save));
                GlassesLink.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view));
                NoteGalleryActivity gallery = path.follow(NoteGalleryActivity.class);
                ShadowLooper.idleMainLooper();
                TextView indicator = gallery.findViewById(R.id.title_view_holder_title_text);
                assertEquals("2/2", indicator.getText().toString());
                // Its delete and save are each a finger's size with their word on them; Save puts the picture in the
                // album as a JPEG.
                View delete = gallery.findViewById(R.id.delete_button), save = gallery.findViewById(R.id.save_button);
                ScreenViews.assertReachable(delete);
                ScreenViews.assertReachable(save);
                assertWordOn(delete, "Delete");
                assertWordOn(save, "Save");
                savesAJpeg(save);

                // the ask's "Cancel" keeps the image, its "Delete" deletes it
                GlassesLink.tap(gallery.findViewById(R.id.delete_button)); // delete
                ShadowLooper.idleMainLooper();
                View ask = ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("delete_dialog")).requireView();
                assertEquals("Delete this image?", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
                assertEquals("It can't be restored after deleting.", ((TextView) ask.findViewById(R.id.tvSubtitle)).getText().toString());
                ScreenViews.tap(ask, "Cancel");
                ShadowLooper.idleMainLooper();
                assertTrue(second.exists());
                assertEquals("2/2", indicator.getText().toString());
                GlassesLink.tap(gallery.findViewById(R.id.delete_button));
                ShadowLooper.idleMainLooper();
                ScreenViews.tap(((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("delete_dialog")).requireView(), "Delete");
                ShadowLooper.idleMainLooper();

                assertFalse(second.exists());
                assertEquals("Picture deleted", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4)).getText().toString());
                assertTrue(first.exists());
                assertEquals(1, LocalNoteManager.loadByTimestamp(STAMP).imagePathList.size());
                assertEquals("1/1", indicator.getText().toString());

                // In a note with its text (subtitles), an image held there offers Save and Delete, one under the other,
                // each a finger's size: Save puts it in the album, Delete asks, then deletes it.
                NoteDetailActivity text = path.openNote("Lecture");
                View menu = holdLastImage(text);
                ScreenViews.assertReadsDown(menu.findViewById(R.id.label_save), menu.findViewById(R.id.label_delete));
                ScreenViews.assertReachable(menu.findViewById(R.id.label_save));
                ScreenViews.assertReachable(menu.findViewById(R.id.label_delete));
                assertEquals("Save", ((TextView) menu.findViewById(R.id.label_save)).getText().toString());
                assertEquals("Delete", ((TextView) menu.findViewById(R.id.label_delete)).getText().toString());
                savesAJpeg(menu.findViewById(R.id.label_save));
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

        private static void jpeg(File file) throws Exception {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }

        /**
         * Taps save and finds the picture in the album (MediaStore's images, Robolectric's media store, which takes no
         * "image/*"): one more row there, a JPEG, its bytes a JPEG's.
         */
        private static void savesAJpeg(View save) throws Exception {
            android.content.ContentResolver resolver = save.getContext().getContentResolver();
            java.util.List<Uri> before = album(resolver);
            ScreenViews.tap(save);
            ScreenViews.waitFor(() -> album(resolver).size() > before.size(), "the album gets the picture");
            java.util.List<Uri> rows = album(resolver);
            rows.removeAll(before);
            assertEquals(1, rows.size());
            assertEquals("image/jpeg", resolver.getType(rows.get(0)));
            try (java.io.InputStream in = resolver.openInputStream(rows.get(0))) {
                assertTrue("not a JPEG", in.read() == 0xFF && in.read() == 0xD8);
            }
            // The album is left as found: Robolectric's media store finds the file of the EXIF write (the original
            // format's descriptor MediaStore asks it for) only while it holds a single picture.
            resolver.delete(rows.get(0), null, null);
        }

        /** The album's pictures: MediaStore's images (Robolectric's store keeps one table for both volumes). */
        private static java.util.List<Uri> album(android.content.ContentResolver resolver) {
            java.util.List<Uri> rows = new java.util.ArrayList<>();
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            try (android.database.Cursor c = resolver.query(images, new String[] {MediaStore.Images.Media._ID}, null, null, null)) {
                while (c != null && c.moveToNext()) rows.add(android.content.ContentUris.withAppendedId(images, c.getLong(0)));
            }
            return rows;
        }

        /** A shown word lies on the control, within its bounds. */
        private static void assertWordOn(View control, String word) {
            TextView text = ScreenViews.text(control.getRootView(), word);
            assertTrue("no word " + word + " shows", text != null);
            android.graphics.Rect on = new android.graphics.Rect(), at = new android.graphics.Rect();
            control.getGlobalVisibleRect(on);
            text.getGlobalVisibleRect(at);
            assertTrue(word + " at " + at + " is not on its control at " + on, on.contains(at));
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
