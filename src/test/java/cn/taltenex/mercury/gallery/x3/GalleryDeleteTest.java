package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.main.MainShellTabsTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * H5: on the Gallery tab a long tap on an imported photo's thumbnail selects it; "Delete" in the selection bar asks
 * for confirmation, and confirming removes its GalleryDatabase row and its file, the grid no longer shows it, and a
 * toast reports how many items were deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GalleryDeleteTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletedItemLeavesDatabaseDiskAndGrid() throws Exception {
        GalleryTabScreen screen = new GalleryTabScreen();
        screen.imported(9, 1700000000000L, "image/jpeg", "IMG_9.jpg", 0);
        screen.imported(10, 1700000060000L, "image/jpeg", "IMG_10.jpg", 0);
        screen.open(2);
        File file = new File(screen.repository.getImagesState().getValue().get(1).getMediaItem().getLocalFilePath());
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());

        screen.longTapThumbnail(1);
        screen.tap(screen.app.getString(R.string.delete_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ScreenViews.tap(confirm.findViewById(R.id.dialog_confirm));
        GalleryTabScreen.waitFor(() -> screen.thumbnails().size() == 1 && ShadowToast.getLatestToast() != null);

        assertFalse(file.exists());
        List<Photo> stored = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> screen.photosDao.getPhotosByUserId(screen.user, continuation));
        assertEquals(1, stored.size());
        assertEquals("IMG_10.jpg", stored.get(0).getDisplayName());
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(cn.taltenex.mercury.R.id.toast_utils_view_4);
        assertEquals("Items deleted: 1", text.getText().toString());
        screen.close();
    }

    /** A photo whose enhanced (HC) copy is switched off still has that copy beside it: deleting the photo takes both away. */
    @Test
    public void deletedPhotoTakesItsEnhancedCopyAlong() throws Exception {
        GalleryTabScreen screen = new GalleryTabScreen();
        Photo photo = new Photo(null, 2, 11, 1700000000000L, "image/jpeg", "IMG_11.jpg", 0, 1, 0, "IMG_11_HC.jpg", 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> screen.photosDao.insertPhotoWithUser(photo, screen.user, continuation));
        screen.open(1);
        File file = new File(screen.repository.getImagesState().getValue().get(0).getMediaItem().getLocalFilePath());
        File enhanced = new File(file.getParentFile(), "IMG_11_HC.jpg");
        file.getParentFile().mkdirs();
        file.createNewFile();
        enhanced.createNewFile();
        assertTrue(file.exists() && enhanced.exists());

        screen.longTapThumbnail(0);
        screen.tap(screen.app.getString(R.string.delete_button));
        ScreenViews.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        GalleryTabScreen.waitFor(() -> screen.thumbnails().isEmpty() && ShadowToast.getLatestToast() != null);

        assertFalse(file.exists());
        assertFalse(enhanced.exists());
        screen.close();
    }

    /**
     * The confirm dialog's views (the gallery's delete, the glasses' Wi-Fi ask) read top down on their panel: title, text,
     * then the two buttons side by side, each a finger's size, every word readable on the panel's colour.
     */
    static void readsOnItsPanel(View dialog) {
        ScreenViews.readsTopDown(new View[] {dialog.findViewById(R.id.delete_dialog_title), dialog.findViewById(R.id.delete_dialog_content)},
                dialog.findViewById(R.id.delete_dialog_cancel), dialog.findViewById(R.id.dialog_confirm));
        View panel = dialog.findViewById(R.id.delete_dialog_layout);
        assertTrue("no panel behind the words", panel.getBackground() instanceof ColorDrawable);
        for (int id : new int[] {R.id.delete_dialog_title, R.id.delete_dialog_content, R.id.delete_dialog_cancel, R.id.dialog_confirm}) {
            TextView view = dialog.findViewById(id);
            assertTrue(view.getText() + " is hard to read on its panel",
                    ColorUtils.calculateContrast(view.getCurrentTextColor(), ((ColorDrawable) panel.getBackground()).getColor()) >= 4.5);
        }
    }

    /** The dialog's question, its text, Cancel and Delete stand apart (Cancel and Delete side by side) with nothing blank; Cancel keeps the item. */
    @Test
    @SuppressWarnings("unchecked")
    public void cancelKeepsTheItem() throws Exception {
        GalleryTabScreen screen = new GalleryTabScreen();
        screen.imported(9, 1700000000000L, "image/jpeg", "IMG_9.jpg", 0);
        screen.open(1);
        screen.longTapThumbnail(0);
        screen.tap(screen.app.getString(R.string.delete_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        readsOnItsPanel(confirm.getWindow().getDecorView());
        List<Rect> placed = new ArrayList<>();
        for (int id : new int[] {R.id.delete_dialog_title, R.id.delete_dialog_content, R.id.delete_dialog_cancel, R.id.dialog_confirm}) {
            TextView view = confirm.findViewById(id);
            assertTrue(view.isShown() && view.getText().length() > 0);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            for (Rect other : placed) assertFalse(rect + " / " + other, Rect.intersects(rect, other));
            placed.add(rect);
        }
        assertTrue(placed.get(0).bottom <= placed.get(1).top && placed.get(1).bottom <= placed.get(2).top);
        assertEquals(placed.get(2).top, placed.get(3).top);
        // No other view of the layout it shares with ConfirmDialog2 shows: no blank line or blank button.
        for (View v : ScreenViews.all(confirm.getWindow().getDecorView())) {
            assertFalse("a blank view shows: " + v, v instanceof TextView && v.isShown() && ((TextView) v).length() == 0);
        }

        ScreenViews.tap(confirm.findViewById(R.id.delete_dialog_cancel));
        assertFalse(confirm.isShowing());
        assertEquals(1, screen.thumbnails().size());
        List<Photo> stored = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> screen.photosDao.getPhotosByUserId(screen.user, continuation));
        assertEquals(1, stored.size());
        screen.close();
    }
}
