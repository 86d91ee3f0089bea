package cn.taltenex.mercury.gallery.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.model.MediaItem;
import cn.taltenex.mercury.gallery.utils.TimeUtils;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.data.ImageModelKt;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * H3: a tap on a gallery thumbnail opens InternalPreviewActivity (tab "all", the item's local id); the pager opens on
 * the tapped item with its date and time in the title, and a swipe to the next page moves the title to that item.
 * The viewer closes once its tab has no items left. On a video's page the player's pause and play controls stop and
 * resume playback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class FullScreenViewerTest {
    private PhotosDao photosDao;
    private GalleryRepository repository;
    private final String user = (String) PairingManager.deviceNameReadOnly.getValue();

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void opensOnTheTappedItemAndSwipes() throws Exception {
        importPhotos(3);
        MediaItem tapped = repository.getImagesState().getValue().get(1).getMediaItem();
        ActivityController<InternalPreviewActivity> controller = open(tapped);
        InternalPreviewActivity viewer = controller.get();
        waitFor(() -> viewer.mMediaItemViewPager.getCurrentItem() == 1);
        List<MediaItem> pages = viewer.mMediaItemList;
        assertEquals(3, pages.size());
        assertEquals(tapped.getLocalId(), pages.get(1).getLocalId());
        assertEquals(TimeUtils.INSTANCE.getHourMinute(tapped.getDateTaken()), viewer.mActionTitle2.getText().toString());
        assertEquals(TimeUtils.INSTANCE.getYearMonthDay(viewer, tapped.getDateTaken()), viewer.mActionTitle1.getText().toString());

        viewer.mMediaItemViewPager.setCurrentItem(2, false);
        idle();
        MediaItem next = pages.get(2);
        assertEquals(next, viewer.mCurrentSelectMediaItem);
        assertEquals(TimeUtils.INSTANCE.getHourMinute(next.getDateTaken()), viewer.mActionTitle2.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void closesWhenNoItemIsLeft() throws Exception {
        importPhotos(1);
        MediaItem only = repository.getImagesState().getValue().get(0).getMediaItem();
        ActivityController<InternalPreviewActivity> controller = open(only);
        InternalPreviewActivity viewer = controller.get();
        assertTrue(!viewer.isFinishing());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> photosDao.delete(List.of(ImageModelKt.toPhoto(only, false)), c));
        waitFor(viewer::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void theVideoPagePausesAndPlays() throws Exception {
        importPhotos(0);
        Photo video = new Photo(null, 2, 9, 1700000000000L, "video/mp4", "VID_9.mp4", 0, 1, 0, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> photosDao.insertPhotoWithUser(video, user, c));
        waitFor(() -> repository.getImagesState().getValue().size() == 1);
        MediaItem item = repository.getImagesState().getValue().get(0).getMediaItem();
        assertTrue(item.isVideo());
        ActivityController<InternalPreviewActivity> controller = open(item);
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

    private void importPhotos(int count) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        repository = (GalleryRepository) component.galleryRepositoryProvider.get();
        photosDao = (PhotosDao) component.photosDao.get();
        for (int remoteId = 1; remoteId <= count; remoteId++) {
            Photo photo = new Photo(null, 2, remoteId, 1700000000000L + remoteId * 3_600_000L, "image/jpeg",
                    "IMG_" + remoteId + ".jpg", 0, 1, 0, null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> photosDao.insertPhotoWithUser(photo, user, c));
        }
        waitFor(() -> repository.getImagesState().getValue().size() == count);
    }

    /** What GalleryFragmentContent's thumbnail tap starts (InternalPreviewActivity.gotoInternalPreviewActivity). */
    private static ActivityController<InternalPreviewActivity> open(MediaItem item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalPreviewActivity.class)
                .putExtra("tab", "all").putExtra("media_item_id", item.getLocalId());
        return Robolectric.buildActivity(InternalPreviewActivity.class, intent).setup();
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
