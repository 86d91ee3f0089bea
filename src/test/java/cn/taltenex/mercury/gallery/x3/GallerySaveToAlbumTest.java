package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.data.ImageModel;
import cn.taltenex.mercury.gallery.x3.data.MediaSaveHelper;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * H6: on the Gallery tab a long tap selects an imported photo and "Save" in the selection bar (through
 * GalleryViewModel.saveMediaItems and MediaSaveHelper) adds it to the system gallery: a pending MediaStore image row in Pictures/Sample Album, made
 * visible once the bytes are written, and a toast reports the number saved; a file that cannot be read counts as failed.
 * The tab's title and the selection bar's "Select all" (its cancel once all are picked) and "Completed" show their words,
 * and so does the "Saving" dialog the viewer shows while it saves a video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GallerySaveToAlbumTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private MyApplication app;
    private GalleryTabScreen screen;
    private boolean watermark;
    private boolean removeLocation;
    private ActivityController<InternalPreviewActivity> viewer;
    /** The photo files the test put on the phone (taken away after it, as other tests list items of the same names). */
    private final List<File> photos = new java.util.ArrayList<>();

    @Before
    public void importPhoto() throws Exception {
        // An earlier test's last save leaves its progress set: the app clears it a second later on the main looper,
        // whose queue Robolectric drops between tests. It is cleared here as the app would have.
        java.lang.reflect.Field progress = MediaSaveHelper.class.getDeclaredField("_saveProgress");
        progress.setAccessible(true);
        ((kotlinx.coroutines.flow.MutableStateFlow<?>) progress.get(null)).setValue(null);
        screen = new GalleryTabScreen();
        app = screen.app;
        screen.imported(5, 1700000000000L, "image/jpeg", "IMG_5.jpg", 0);
        // The photo's file is one the glasses take: a 1920 x 1440 JPEG.
        GalleryTabScreen.waitFor(() -> screen.repository.getImagesState().getValue().size() == 1);
        photos.add(new File(screen.repository.getImagesState().getValue().get(0).getMediaItem().getLocalFilePath()));
        GalleryTabScreen.photo(photos.get(0));
        screen.open(1);
        // Watermark off and location kept in the gallery settings, so the album copy is the imported file itself.
        watermark = ShareUtils.needWatermark(app);
        removeLocation = ShareUtils.needRemoveLocation(app);
        ShareUtils.changeNeedWatermark(app, false);
        ShareUtils.changeNeedRemoveLocation(app, false);
    }

    /**
     * The gallery settings and androidx FileProvider's roots (a static map, here this test's folders, where a later
     * test's shared file would not be) are app-wide: both are put back for the tests after this one.
     */
    @After
    public void putBack() throws Exception {
        if (viewer != null) GlassesLink.finish(viewer);
        screen.close();
        for (File photo : photos) photo.delete();
        ShareUtils.changeNeedWatermark(app, watermark);
        ShareUtils.changeNeedRemoveLocation(app, removeLocation);
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        synchronized (roots.get(null)) {
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        }
    }

    @Test
    public void savedPhotoIsAddedToTheSystemGallery() throws Exception {
        List<ImageModel> shown = screen.repository.getImagesState().getValue();
        File file = new File(shown.get(0).getMediaItem().getLocalFilePath());
        GalleryTabScreen.assertThumbnailSizes(screen.tab());
        // The first MediaStore row the app inserts; its bytes land here (the host JVM cannot open a real descriptor).
        ByteArrayOutputStream albumCopy = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external_primary/images/media/1"), albumCopy);

        assertTrue(screen.text(app.getString(R.string.gallery)).isShown()); // the tab's title
        saveOnTheTab();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        GalleryTabScreen.waitFor(() -> !resolver.getUpdateStatements().isEmpty() && ShadowToast.getLatestToast() != null);

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        ContentValues row = inserts.get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), inserts.get(0).getUri());
        assertEquals("Pictures/Sample Album", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(Integer.valueOf(1), row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(Integer.valueOf(0), resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertArrayEquals(Files.readAllBytes(file.toPath()), albumCopy.toByteArray());
        assertEquals(app.getString(R.string.save_success_placeholder, "1"), toastText());
    }

    /**
     * With 40 photos imported the grid runs past the screen: swipes bring the last thumbnail on screen and a tap opens
     * it in the viewer; the last and the two before it are then picked (a long tap and two taps) and "Save" in the
     * selection bar, tapped with a finger, adds the three to the system gallery.
     */
    @Test
    public void lastOfFortyPhotosIsReachedBySwipeAndSaved() throws Exception {
        for (int i = 1; i < 40; i++) {
            screen.imported(5 + i, 1700000000000L + i * 1000L, "image/jpeg", "IMG_FORTY_" + i + ".jpg", 0);
        }
        GalleryTabScreen.waitFor(() -> screen.thumbnails().size() == 40);
        List<ImageModel> shown = screen.repository.getImagesState().getValue();
        for (ImageModel model : shown) {
            File file = new File(model.getMediaItem().getLocalFilePath());
            if (!file.isFile()) {
                photos.add(file);
                GalleryTabScreen.photo(file);
            }
        }
        // Four thumbnails to a row: the first four share a top and stand left to right.
        for (int i = 1; i < 4; i++) {
            View before = screen.thumbnails().get(i - 1), next = screen.thumbnails().get(i);
            int[] at = new int[2], nextAt = new int[2];
            before.getLocationInWindow(at);
            next.getLocationInWindow(nextAt);
            assertTrue("thumbnail " + i + " is not right of the one before", at[1] == nextAt[1] && at[0] + before.getWidth() <= nextAt[0]);
        }
        View last = screen.thumbnails().get(39);
        View grid = last;
        while (grid != null && !(grid instanceof android.widget.ScrollView)) grid = grid.getParent() instanceof View ? (View) grid.getParent() : null;
        assertTrue("the grid does not scroll", grid != null);
        assertTrue("the last thumbnail shows before any swipe", !wholeOnScreen(last));
        for (int swipes = 0; !wholeOnScreen(last); swipes++) {
            assertTrue("swipes do not bring the last thumbnail on screen", swipes < 40);
            ScreenViews.swipe(grid, 0, -grid.getHeight() / 3f);
        }
        screen.tapThumbnail(39);
        assertEquals(shown.get(39).getMediaItem().getLocalId(), screen.startedViewer().getIntExtra("media_item_id", -1));

        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        for (int row = 1; row <= 3; row++) {
            resolver.registerOutputStream(Uri.parse("content://media/external_primary/images/media/" + row), new ByteArrayOutputStream());
        }
        screen.longTapThumbnail(39);
        screen.tapThumbnail(38);
        screen.tapThumbnail(37);
        GalleryTabScreen.assertThumbnailSizes(screen.tab());
        // The selection bar stands over the grid, at the bottom of its page.
        View bar = screen.text(app.getString(R.string.save_button));
        while (!bar.isClickable()) bar = (View) bar.getParent();
        bar = (View) bar.getParent();
        android.graphics.Rect barShown = new android.graphics.Rect(), gridShown = new android.graphics.Rect();
        assertTrue(bar.getGlobalVisibleRect(barShown) && grid.getGlobalVisibleRect(gridShown));
        assertTrue("the selection bar " + barShown + " is not at the bottom over the grid " + gridShown, barShown.height() == bar.getHeight()
                && bar.getBottom() == ((View) bar.getParent()).getHeight() && barShown.top > gridShown.top && barShown.bottom <= gridShown.bottom);
        ScreenViews.tap(screen.text(app.getString(R.string.save_button)));
        GalleryTabScreen.waitFor(() -> resolver.getUpdateStatements().size() == 3 && ShadowToast.getLatestToast() != null);
        java.util.Set<String> saved = new java.util.HashSet<>();
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            saved.add(insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(shown.get(37).getMediaItem().getFileName(),
                shown.get(38).getMediaItem().getFileName(), shown.get(39).getMediaItem().getFileName())), saved);
        assertEquals(app.getString(R.string.save_success_placeholder, "3"), toastText());
    }

    /** Whether the whole of view lies on screen (inside every group holding it, as scrolled). */
    private static boolean wholeOnScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** An item whose file is gone is counted as failed: its pending row is taken away again and the toast reports the failure. */
    @Test
    public void missingFileIsReportedAsFailed() throws Exception {
        List<ImageModel> shown = screen.repository.getImagesState().getValue();
        new File(shown.get(0).getMediaItem().getLocalFilePath()).delete();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), new ByteArrayOutputStream());
        saveOnTheTab();
        GalleryTabScreen.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(1, resolver.getInsertStatements().size());
        assertTrue(resolver.getUpdateStatements().isEmpty());
        assertEquals(List.of(Uri.parse("content://media/external_primary/images/media/1")), resolver.getDeletedUris());
        assertEquals(app.getString(R.string.save_failed_placeholder, "1"), toastText());
    }

    /**
     * While the photo's album copy is held, saving it on the tab shows the progress sheet: its close icon, ring, title,
     * count (none of one saved yet) and Done. Done closes it and leaves the selection; on a second save the close icon
     * does the same.
     */
    @Test
    public void saveSheetShowsItsProgressAndDoneLeavesSelection() throws Exception {
        // Each save's album copy (rows 1 and 2) waits here until its sheet has been closed.
        CountDownLatch[] held = {new CountDownLatch(1), new CountDownLatch(1)};
        for (int row = 0; row < 2; row++) {
            CountDownLatch latch = held[row];
            shadowOf(app.getContentResolver()).registerOutputStream(
                    Uri.parse("content://media/external_primary/images/media/" + (row + 1)), new OutputStream() {
                @Override
                public void write(int b) {
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            });
        }
        String title = app.getString(R.string.dialog_progress_save_title);
        int close = R.drawable.composable_singletons_gallery_fragment_kt_1_image;
        try {
            for (int row = 0; row < 2; row++) {
                saveOnTheTab();
                GalleryTabScreen.waitFor(() -> screen.text(title) != null);
                assertTrue(screen.text(title).isShown() && screen.text(app.getString(R.string.done)).isShown());
                assertTrue(screen.text(app.getString(R.string.dialog_progress_save, 0, 1)).isShown());
                View ring = ScreenViews.all(screen.tab()).stream().filter(v -> v instanceof ProgressBar).findFirst().orElse(null);
                View icon = ScreenViews.all(screen.tab()).stream().filter(v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                        && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == close).findFirst().orElse(null);
                assertTrue(ring != null && ring.isShown() && icon != null && icon.isShown());
                if (row == 0) {
                    screen.tap(app.getString(R.string.done));
                } else {
                    GlassesLink.tap((View) icon.getParent()); // the icon button holding the close icon
                    GalleryTabScreen.idle();
                }
                assertTrue(screen.text(title) == null && screen.text(app.getString(R.string.completed)) == null);
                held[row].countDown();
                // The save ends; its progress stays a second (the first's would close the second sheet at once).
                GalleryTabScreen.waitFor(() -> screen.repository.getSaveProgress().getValue() == null);
            }
        } finally {
            held[0].countDown();
            held[1].countDown();
        }
    }

    /**
     * A video saved from the viewer (its thumbnail tapped on the tab, then the viewer's Save) shows the "Saving" dialog
     * while its bytes are copied; the toast then reports the save.
     */
    @Test
    public void savingAVideoInTheViewerShowsItsDialog() throws Exception {
        long video = screen.imported(6, 1700000003600L, "video/mp4", "VID_6.mp4", 0);
        GalleryTabScreen.waitFor(() -> screen.thumbnails().size() == 2);
        List<ImageModel> shown = screen.repository.getImagesState().getValue();
        int index = shown.get(0).getMediaItem().isVideo() ? 0 : 1;
        File file = new File(shown.get(index).getMediaItem().getLocalFilePath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // The album copy's bytes wait here until the dialog has been looked at.
        CountDownLatch looked = new CountDownLatch(1);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/video/media/1"), new OutputStream() {
            @Override
            public void write(int b) {
                try {
                    looked.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        screen.tapThumbnail(index);
        Intent intent = screen.startedViewer();
        assertEquals(video, intent.getIntExtra("media_item_id", -1));
        viewer = Robolectric.buildActivity(InternalPreviewActivity.class, intent).setup();
        GlassesLink.tap(viewer.get().findViewById(cn.taltenex.mercury.R.id.media_item_view_action_save_group));

        String saving = app.getString(R.string.dialog_progress_save_title);
        GalleryTabScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && GalleryTabScreen.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), saving) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && GalleryTabScreen.findText(dialog.getWindow().getDecorView(), saving).isShown());
        looked.countDown();
        GalleryTabScreen.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), resolver.getInsertStatements().get(0).getUri());
        assertEquals(app.getString(R.string.save_success_placeholder, "1"), toastText());
    }

    /**
     * Long-taps the photo's thumbnail on the Gallery tab and taps "Save" in the selection bar, on the way taking the
     * selection bar's "Deselect all" (the one photo is picked) and then its "Select all"; the bar also shows "Completed".
     */
    private void saveOnTheTab() throws InterruptedException {
        screen.longTapThumbnail(0);
        assertTrue(screen.text(app.getString(R.string.completed)).isShown());
        screen.tap(app.getString(R.string.menu_cancel_select_all));
        screen.tap(app.getString(R.string.menu_select_all));
        ScreenViews.tap(screen.text(app.getString(R.string.save_button)));
    }

    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(cn.taltenex.mercury.R.id.toast_utils_view_4);
        return text.getText().toString();
    }
}
