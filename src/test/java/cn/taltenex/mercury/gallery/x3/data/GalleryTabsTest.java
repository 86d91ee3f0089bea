package cn.taltenex.mercury.gallery.x3.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.utils.TimeUtils;
import cn.taltenex.mercury.gallery.x3.GalleryImportTest;
import cn.taltenex.mercury.gallery.x3.GalleryTabScreen;
import cn.taltenex.mercury.gallery.x3.GlassesImport;
import cn.taltenex.mercury.main.MainShellTabsTest;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesGallery;

/**
 * H2: the Gallery tab lists the items imported under the signed-in user, under a header per day; the mix tabs appear while mix items are there,
 * and a tap on a tab's name shows just that tab's items, a tap on one opening it in the viewer for that tab; the tab
 * picked stays while the import's tip comes and goes. (PagTestRunner and a sandbox of its own, as GalleryImportTest's,
 * for the import from the glasses.)
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GalleryImportTest.P2pWifi.class, GalleryImportTest.P2pGroup.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.data.GalleryTabsTest"})
public class GalleryTabsTest {
    private static final long DAY1_NOON = 1700049600000L; // 2023-11-15 12:00 UTC
    private static final long DAY2_NOON = DAY1_NOON + 86400000L;
    private final TimeZone savedZone = TimeZone.getDefault();
    private GalleryTabScreen screen;
    /** The item files the test put on the phone (taken away after it, as other tests list items of the same names). */
    private final java.util.List<File> files = new java.util.ArrayList<>();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void restore() {
        if (screen != null) screen.close();
        for (File file : files) file.delete();
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void eachTabShowsItsItemsGroupedByDay() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        screen = new GalleryTabScreen();
        long photo = screen.imported(1, DAY1_NOON - 3600000L, "image/jpeg", "IMG_1.jpg", 1);
        long video = screen.imported(2, DAY1_NOON, "video/mp4", "VID_2.mp4", 0);
        long mixShot = screen.imported(3, DAY2_NOON, "image/jpeg", "IMG_3_MIX.jpg", 0);
        long mixRecord = screen.imported(4, DAY2_NOON + 60000L, "video/mp4", "VID_4_MIX.mp4", 0);
        // An item imported under another signed-in user is not listed.
        Photo theirs = new Photo(null, 2, 5, DAY2_NOON, "image/jpeg", "IMG_5.jpg", 1, 1, 0, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> screen.photosDao.insertPhotoWithUser(theirs, "someone-else", continuation));
        // The items' files are as the glasses make them: 1920 x 1440 photos and 1920 x 1080 videos.
        GalleryTabScreen.waitFor(() -> screen.repository.getImagesState().getValue().size() == 4);
        for (ImageModel item : screen.repository.getImagesState().getValue()) {
            File file = new File(item.getMediaItem().getLocalFilePath());
            files.add(file);
            if (item.isVideo()) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), GlassesGallery.recording(1920, 1080));
            } else {
                GalleryTabScreen.photo(file);
            }
        }
        screen.open(4);
        GalleryTabScreen.assertThumbnailSizes(screen.tab());
        // The tabs' names stand side by side in one line.
        assertInARow(screen.text(screen.app.getString(R.string.tab_all)), screen.text(screen.app.getString(R.string.tab_photos)),
                screen.text(screen.app.getString(R.string.tab_videos)), screen.text(screen.app.getString(R.string.tab_favorites)));
        assertNotNull(screen.text(TimeUtils.INSTANCE.formatDateByDay(screen.app, DAY1_NOON - 43200000L)));
        assertNotNull(screen.text(TimeUtils.INSTANCE.formatDateByDay(screen.app, DAY2_NOON - 43200000L)));

        assertOnlyItem(R.string.tab_photos, "photos", photo);
        assertOnlyItem(R.string.tab_videos, "videos", video);
        assertOnlyItem(R.string.tab_mix_record, "mixRecord", mixRecord);
        assertOnlyItem(R.string.tab_mix_shot, "mixShot", mixShot);
        assertOnlyItem(R.string.tab_favorites, "favorites", photo);

        // A long tap selects the photo: the selection bar's "Deselect all" (the one photo is picked), count and
        // Completed stand in one line.
        screen.longTapThumbnail(0);
        String count = screen.app.getResources().getQuantityString(R.plurals.multiselect_selected_num, 1, 1);
        GalleryTabScreen.waitFor(() -> screen.text(count) != null);
        assertInARow(screen.text(screen.app.getString(R.string.menu_cancel_select_all)), screen.text(count),
                screen.text(screen.app.getString(R.string.completed)));
    }

    /**
     * The Gallery tab, reached from the app's start by a tap on its tab, stands on the black window its page is drawn
     * for: with nothing imported its title, tab names and "No photos yet" read on it, the line under them (the first
     * commit's 30% white, 2.48 at best) on that black; the Favorites page reads whole, the tabs not picked too.
     */
    @Test
    public void theTabReadsOnItsBlackWindow() throws Exception {
        screen = new GalleryTabScreen();
        screen.open(0);
        View window = screen.tab().getRootView();
        String line = screen.app.getString(R.string.go_shot_by_glasses);
        GalleryTabScreen.waitFor(() -> screen.text(screen.app.getString(R.string.abnormal_no_picture)) != null && screen.text(line) != null);
        AssertionError dim = org.junit.Assert.assertThrows(AssertionError.class, () -> cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(window));
        assertTrue(dim.getMessage(), dim.getMessage().startsWith("'" + line + "'") && dim.getMessage().endsWith(" on #FF000000)"));
        screen.tap(screen.app.getString(R.string.tab_favorites));
        GalleryTabScreen.waitFor(() -> screen.text(screen.app.getString(R.string.abnormal_no_favorite)) != null);
        cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(window);
    }

    /** The views stand in this order from left to right, each after the one before, their middles level. */
    private static void assertInARow(View... views) {
        int[] at = new int[2];
        int right = Integer.MIN_VALUE, middle = 0;
        for (int i = 0; i < views.length; i++) {
            views[i].getLocationOnScreen(at);
            int mid = at[1] + views[i].getHeight() / 2;
            assertTrue("view " + i + " stands at " + at[0] + "," + at[1] + ", not after the one before (right " + right + ") on its line",
                    at[0] >= right && (i == 0 || Math.abs(mid - middle) <= 1));
            right = at[0] + views[i].getWidth();
            middle = mid;
        }
    }

    /**
     * Mix items imported while the tab shows add the mix tabs before Favorites: Favorites still shows the favourites
     * page (the pager follows the longer tab list), not a mix page.
     */
    @Test
    public void favoritesShowsFavouritesAfterMixTabsAppear() throws Exception {
        screen = new GalleryTabScreen();
        long photo = screen.imported(1, DAY1_NOON, "image/jpeg", "IMG_1.jpg", 1);
        screen.open(1);
        screen.imported(3, DAY2_NOON, "image/jpeg", "IMG_3_MIX.jpg", 0);
        screen.imported(4, DAY2_NOON + 60000L, "video/mp4", "VID_4_MIX.mp4", 0);
        GalleryTabScreen.waitFor(() -> screen.thumbnails().size() == 3);
        assertNotNull(screen.text(screen.app.getString(R.string.tab_mix_shot)));

        assertOnlyItem(R.string.tab_favorites, "favorites", photo);
    }

    /**
     * Favorites picked while the import tip shows stays on Favorites (its empty page) as the import runs, its tip
     * "Completed 1 / Confirm" shows and then goes by itself 5 s later, and when the tip comes again for a photo the
     * glasses take next; All then shows the imported photo.
     */
    @Test
    public void favoritesStaysWhileTheImportTipComesAndGoes() throws Exception {
        File held = tmp.newFolder("glasses");
        photo(held, "IMG_20240101_120000");
        try (GlassesImport glasses = new GlassesImport(held).open()) {
            String noFavorite = glasses.app.getString(R.string.abnormal_no_favorite);
            String importLabel = glasses.app.getString(R.string.tip_import);
            String completed = glasses.app.getString(R.string.completed) + " 1";
            GalleryTabScreen.waitFor(() -> glasses.text(importLabel) != null);
            glasses.tap(glasses.app.getString(R.string.tab_favorites));
            GalleryTabScreen.waitFor(() -> glasses.text(noFavorite) != null);

            glasses.tapImport();
            GalleryTabScreen.waitFor(() -> glasses.text(completed) != null);
            assertNotNull("the page left Favorites as the import ran", glasses.text(noFavorite));
            GalleryTabScreen.waitFor(() -> glasses.text(completed) == null);
            assertNotNull("the page left Favorites when the tip went", glasses.text(noFavorite));

            // The glasses take another photo and send their list of it: the tip comes again.
            photo(held, "IMG_20240101_120100");
            synchronized (glasses.link.glasses) {
                for (String list : glasses.gallery.onMessage("get_remote_files", null)) glasses.link.push(list);
            }
            GalleryTabScreen.waitFor(() -> glasses.text(importLabel) != null);
            assertNotNull("the page left Favorites when the tip came", glasses.text(noFavorite));

            glasses.tap(glasses.app.getString(R.string.tab_all));
            GalleryTabScreen.waitFor(() -> glasses.text(noFavorite) == null);
            View tab = glasses.text(glasses.app.getString(R.string.tab_all));
            while (!(tab instanceof ComposeView)) tab = (View) tab.getParent();
            GalleryTabScreen.assertThumbnailSizes(tab);
        }
    }

    /** Puts a photo the glasses hold (an item of that name, its one file a 1920 x 1440 JPEG) in their folder. */
    private static void photo(File held, String name) throws Exception {
        File item = new File(held, name);
        assertTrue(item.mkdirs());
        GalleryTabScreen.photo(new File(item, name + ".jpg"));
    }

    /** Taps the tab's name: the grid shows one item, and a tap on it opens the viewer on that item of that tab. */
    private void assertOnlyItem(int tabName, String tab, long localId) throws InterruptedException {
        screen.tap(screen.app.getString(tabName));
        GalleryTabScreen.waitFor(() -> screen.thumbnails().size() == 1);
        screen.tapThumbnail(0);
        Intent viewer = screen.startedViewer();
        assertEquals(tab, viewer.getStringExtra("tab"));
        assertEquals(localId, viewer.getIntExtra("media_item_id", -1));
    }
}
