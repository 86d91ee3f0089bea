package cn.taltenex.mercury.gallery.x3.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoWithAlgo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule;
import cn.taltenex.mercury.gallery.x3.ui.GalleryTab;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H2: imported items are listed per gallery tab and grouped by day, as the gallery grid shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryTabsTest {
    private static final long DAY1_NOON = 1700049600000L; // 2023-11-15 12:00 UTC
    private static final long DAY2_NOON = DAY1_NOON + 86400000L;
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void importedItemsAreFilteredByTabAndGroupedByDay() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RoomModule module = new RoomModule();
        GalleryDatabase[] created = new GalleryDatabase[1];
        GalleryDatabase db = module.provideGalleryDatabase(app, CoroutineScopeKt.MainScope(),
                () -> created[0].albumsDao(), () -> created[0].tagsDao());
        created[0] = db;
        PhotosDao photosDao = module.providePhotosDao(db);
        Photo[] photos = {
                new Photo(null, 2, 1, DAY1_NOON - 3600000L, "image/jpeg", "IMG_1.jpg", 1, 1, 0, null, null),
                new Photo(null, 2, 2, DAY1_NOON, "video/mp4", "VID_2.mp4", 0, 1, 0, null, null),
                new Photo(null, 2, 3, DAY2_NOON, "image/jpeg", "IMG_3_MIX.jpg", 0, 1, 0, null, null),
                new Photo(null, 2, 4, DAY2_NOON + 60000L, "video/mp4", "VID_4_MIX.mp4", 0, 1, 0, null, null),
        };
        for (Photo photo : photos) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> photosDao.insertPhotoWithUser(photo, "user-1", continuation));
        }
        List<PhotoWithAlgo> rows = (List<PhotoWithAlgo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.photoAlgoDao().observePhotosWithAlgoByUserId("user-1"), continuation));
        List<ImageModel> images = new ArrayList<>();
        for (PhotoWithAlgo row : rows) {
            images.add(ImageModelKt.toImageModel(ImageModelKt.toMediaItem(row.getPhoto())));
        }
        db.close();

        assertEquals(4, ImageModelKt.filterByTab(images, GalleryTab.TAB_ALL).size());
        assertEquals("IMG_1.jpg", ImageModelKt.filterByTab(images, GalleryTab.TAB_PHOTOS).get(0).getMediaItem().getDisplayName());
        assertEquals("VID_2.mp4", ImageModelKt.filterByTab(images, GalleryTab.TAB_VIDEOS).get(0).getMediaItem().getDisplayName());
        assertEquals("IMG_3_MIX.jpg", ImageModelKt.filterByTab(images, GalleryTab.TAB_MIX_SHOT).get(0).getMediaItem().getDisplayName());
        assertEquals("VID_4_MIX.mp4", ImageModelKt.filterByTab(images, GalleryTab.TAB_MIX_RECORD).get(0).getMediaItem().getDisplayName());
        assertEquals(1, ImageModelKt.filterByTab(images, GalleryTab.TAB_FAVORITES).size());
        assertTrue(ImageModelKt.filterByTab(images, "unknown").isEmpty());

        List<ImageGroup> groups = ImageModelKt.groupedByDate(images);
        assertEquals(2, groups.size());
        for (ImageGroup group : groups) {
            assertEquals(0, group.getDate() % 86400000L);
            assertEquals(2, group.getImages().size());
        }
    }
}
