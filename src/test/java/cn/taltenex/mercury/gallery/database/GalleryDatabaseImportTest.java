package cn.taltenex.mercury.gallery.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoWithAlgo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H1/H2: an imported item lands in GalleryDatabase under the signed-in user, and the gallery lists it for that user only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryDatabaseImportTest {

    @Test
    @SuppressWarnings("unchecked")
    public void importedPhotoIsListedForItsUserOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoomModule module = new RoomModule();
        GalleryDatabase[] created = new GalleryDatabase[1];
        GalleryDatabase db = module.provideGalleryDatabase(context, CoroutineScopeKt.MainScope(),
                () -> created[0].albumsDao(), () -> created[0].tagsDao());
        created[0] = db;
        PhotosDao photosDao = module.providePhotosDao(db);

        // As MarsGallerySyncTask.insertPhoto stores a transferred file: glasses 2, file under its folder.
        Photo photo = new Photo(null, 2, -1, 1700000000000L, "image/jpeg", "IMG_1/IMG_1.jpg", null, 1, null, null, null);
        long localId = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.insertPhotoWithUser(photo, "user-1", continuation));
        assertTrue(localId > 0);

        List<PhotoWithAlgo> mine = (List<PhotoWithAlgo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.photoAlgoDao().observePhotosWithAlgoByUserId("user-1"), continuation));
        List<PhotoWithAlgo> others = (List<PhotoWithAlgo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.photoAlgoDao().observePhotosWithAlgoByUserId("user-2"), continuation));
        assertEquals(1, mine.size());
        assertEquals("IMG_1/IMG_1.jpg", mine.get(0).getPhoto().getDisplayName());
        assertEquals(0, others.size());
        db.close();
    }
}
