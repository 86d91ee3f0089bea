package cn.taltenex.mercury.gallery.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import app.glasses.settings.GlassesLink;
import com.github.chrisbanes.photoview.PhotoView;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.model.MediaItem;
import cn.taltenex.mercury.gallery.utils.TimeUtils;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.GalleryTabScreen;
import cn.taltenex.mercury.gallery.x3.data.ImageModelKt;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * H3: a tap on a gallery thumbnail opens InternalPreviewActivity (tab "all", the item's local id); the pager opens on
 * the tapped item with its date and time in the title, its photo filling the page under the bars, and a finger's swipe
 * across the middle of the photo turns to the next page and moves the title to that item; the back arrow closes it.
 * The viewer closes once its tab has no items left. On a video's page the player's pause and play controls stop and
 * resume playback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FullScreenViewerTest {
    private GalleryTabScreen screen;
    private PhotosDao photosDao;
    private GalleryRepository repository;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void opensOnTheTappedItemAndSwipes() throws Exception {
        importPhotos(3);
        ActivityController<InternalPreviewActivity> controller = open(1);
        InternalPreviewActivity viewer = controller.get();
        int tappedId = viewer.getIntent().getIntExtra("media_item_id", -1);
        waitFor(() -> viewer.mMediaItemList != null && viewer.mMediaItemList.size() == 3
                && viewer.mMediaItemList.get(viewer.mMediaItemViewPager.getCurrentItem()).getLocalId() == tappedId);
        List<MediaItem> pages = viewer.mMediaItemList;
        int page = viewer.mMediaItemViewPager.getCurrentItem();
        assertEquals(1, page); // the middle thumbnail of three is the middle page
        MediaItem tapped = pages.get(page);
        assertEquals(TimeUtils.INSTANCE.getHourMinute(tapped.getDateTaken()), viewer.mActionTitle2.getText().toString());
        assertEquals(TimeUtils.INSTANCE.getYearMonthDay(viewer, tapped.getDateTaken()), viewer.mActionTitle1.getText().toString());
        // The action bar shows each action's word over its icon.
        assertAction(viewer, R.id.media_item_view_action_edit_group, R.string.edit_button, R.drawable.ic_op_edit);
        assertAction(viewer, R.id.media_item_view_action_delete_group, R.string.delete_button, R.drawable.ic_op_delete);
        assertAction(viewer, R.id.media_item_view_action_save_group, R.string.save_button, R.drawable.ic_op_save);
        assertAction(viewer, R.id.media_item_view_action_share_group, R.string.share_button, R.drawable.ic_op_share);
        assertAction(viewer, R.id.media_item_view_action_favorite_group, R.string.favourite_button, R.drawable.ic_op_favorite);

        // The middle of the pager shows the page's photo: no bar lies over it.
        int[] pager = new int[2];
        viewer.mMediaItemViewPager.getLocationInWindow(pager);
        int x = pager[0] + viewer.mMediaItemViewPager.getWidth() / 2;
        int y = pager[1] + viewer.mMediaItemViewPager.getHeight() / 2;
        View window = viewer.getWindow().getDecorView();
        View shown = viewAt(window, x, y);
        assertTrue("at the middle: " + shown, shown instanceof PhotoView);

        // A finger drags from the right of the middle to its left.
        touch(viewer, x + x / 2, y, x - x / 2, y);
        // The pager settles on the next page as the display draws its frames.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            window.draw(frame);
            return viewer.mMediaItemViewPager.getCurrentItem() == page + 1 && viewAt(window, x, y) != shown;
        });
        MediaItem next = pages.get(page + 1);
        assertEquals(next, viewer.mCurrentSelectMediaItem);
        assertEquals(TimeUtils.INSTANCE.getHourMinute(next.getDateTaken()), viewer.mActionTitle2.getText().toString());
        assertTrue(viewAt(window, x, y) instanceof PhotoView);

        // A tap on the back arrow (the view a finger there reaches) closes the viewer.
        int[] back = new int[2];
        viewer.mBackView.getLocationInWindow(back);
        int backX = back[0] + viewer.mBackView.getWidth() / 2;
        int backY = back[1] + viewer.mBackView.getHeight() / 2;
        assertEquals(viewer.mBackView, viewAt(window, backX, backY));
        touch(viewer, backX, backY, backX, backY);
        assertTrue(viewer.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void closesWhenNoItemIsLeft() throws Exception {
        importPhotos(1);
        MediaItem only = repository.getImagesState().getValue().get(0).getMediaItem();
        ActivityController<InternalPreviewActivity> controller = open(0);
        InternalPreviewActivity viewer = controller.get();
        assertTrue(!viewer.isFinishing());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> photosDao.delete(List.of(ImageModelKt.toPhoto(only, false)), c));
        waitFor(viewer::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void theVideoPagePausesAndPlays() throws Exception {
        screen = new GalleryTabScreen();
        screen.imported(9, 1700000000000L, "video/mp4", "VID_9.mp4", 0);
        screen.open(1);
        photosDao = screen.photosDao;
        repository = screen.repository;
        assertTrue(repository.getImagesState().getValue().get(0).getMediaItem().isVideo());
        ActivityController<InternalPreviewActivity> controller = open(0);
        InternalPreviewActivity viewer = controller.get();
        waitFor(() -> viewer.findViewById(R.id.video_view) != null);
        Player player = ((PlayerView) viewer.findViewById(R.id.video_view)).getPlayer();
        // The tapped (selected) video starts playing.
        assertTrue(player.getPlayWhenReady());

        GlassesLink.tap(viewer.findViewById(R.id.exo_play));
        assertFalse(player.getPlayWhenReady());
        GlassesLink.tap(viewer.findViewById(R.id.exo_pause));
        assertTrue(player.getPlayWhenReady());
        controller.pause().stop().destroy();
    }

    /** Sound switched on for one video stays on for the next video swiped to, whose button offers to switch it off. */
    @Test
    public void soundSwitchedOnStaysOnForTheNextVideo() throws Exception {
        screen = new GalleryTabScreen();
        for (int remoteId = 1; remoteId <= 3; remoteId++) {
            screen.imported(remoteId, 1700000000000L + remoteId * 3_600_000L, "video/mp4", "VID_" + remoteId + ".mp4", 0);
        }
        screen.open(3);
        ActivityController<InternalPreviewActivity> controller = open(0);
        InternalPreviewActivity viewer = controller.get();
        ViewPager pager = viewer.mMediaItemViewPager;
        waitFor(() -> viewer.mMediaItemList.size() == 3 && shownPage(pager) != null && shownPage(pager).findViewById(R.id.video_view) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the viewer's own jump to the tapped page
        int page = pager.getCurrentItem();
        ScreenViews.tap(shownPage(pager).findViewById(R.id.video_voice));
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        int x = at[0] + pager.getWidth() / 2;
        int y = at[1] + pager.getHeight() / 2;
        touch(viewer, x + x / 2, y, x - x / 2, y);
        View window = viewer.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            window.draw(frame);
            return pager.getCurrentItem() == page + 1 && shownPage(pager) != null;
        });
        View next = shownPage(pager);
        assertEquals(1.0f, ((PlayerView) next.findViewById(R.id.video_view)).getPlayer().getVolume(), 0.0f);
        assertEquals(R.drawable.ic_video_voice_on, shadowOf(((ImageView) next.findViewById(R.id.video_voice)).getDrawable()).getCreatedFromResId());
        controller.pause().stop().destroy();
    }

    /** The page the pager shows (its left edge at the pager's scroll), or null while none lies there. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    private static void assertAction(InternalPreviewActivity viewer, int id, int word, int icon) {
        TextView action = viewer.findViewById(id);
        assertTrue(action.isShown());
        assertEquals(viewer.getString(word), action.getText().toString());
        Drawable top = action.getCompoundDrawables()[1];
        assertTrue(top != null && shadowOf(top).getCreatedFromResId() == icon);
    }

    /** The topmost shown view at the window point (x, y) under v, as a touch there finds it (null when none). */
    private static View viewAt(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = viewAt(((ViewGroup) v).getChildAt(i), x, y);
            if (found != null) return found;
        }
        return v;
    }

    /** A finger put down on the viewer's window at (x, y), moved in steps to (toX, toY) and lifted there. */
    private static void touch(InternalPreviewActivity viewer, int x, int y, int toX, int toY) {
        long down = SystemClock.uptimeMillis();
        viewer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && (toX != x || toY != y); i++) {
            viewer.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 10f, y + (toY - y) * i / 10f, 0));
        }
        viewer.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** Imports count photos, an hour apart, and opens the Gallery tab on them. */
    private void importPhotos(int count) throws Exception {
        screen = new GalleryTabScreen();
        for (int remoteId = 1; remoteId <= count; remoteId++) {
            screen.imported(remoteId, 1700000000000L + remoteId * 3_600_000L, "image/jpeg", "IMG_" + remoteId + ".jpg", 0);
        }
        screen.open(count);
        photosDao = screen.photosDao;
        repository = screen.repository;
    }

    /** Taps the thumbnail at that index on the Gallery tab and opens the viewer the tab asks for. */
    private ActivityController<InternalPreviewActivity> open(int thumbnail) {
        screen.tapThumbnail(thumbnail);
        Intent intent = screen.startedViewer();
        assertEquals("all", intent.getStringExtra("tab"));
        return Robolectric.buildActivity(InternalPreviewActivity.class, intent).setup();
    }

    @After
    public void closeTab() {
        if (screen != null) screen.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the viewer's list and its jump to the tapped page arrive there) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
