package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.data.ImageModel;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * H4: in the gallery's multi-select, "favourite" on an imported photo (GalleryViewModel.favorite, on the
 * GalleryRepository the app's DI builds) stores the favourite flag in GalleryDatabase, and the grid then shows
 * the photo as a favourite; "cancel favourite" clears it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class GalleryFavoriteTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void favouriteIsStoredAndShownThenCancelled() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
        GalleryViewModel viewModel = new GalleryViewModel(repository, app, (DeviceManager) component.deviceManagerProvider.get());
        PhotosDao photosDao = (PhotosDao) component.photosDao.get();
        String user = (String) PairingManager.deviceNameReadOnly.getValue();
        Photo imported = new Photo(null, 2, 7, 1700000000000L, "image/jpeg", "IMG_7.jpg", 0, 1, 0, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.insertPhotoWithUser(imported, user, continuation));
        waitFor(() -> viewModel.getImagesState().getValue().size() == 1);
        List<ImageModel> shown = viewModel.getImagesState().getValue();
        assertEquals(false, shown.get(0).isFavorite());

        viewModel.favorite(shown);
        waitFor(() -> viewModel.getImagesState().getValue().get(0).isFavorite());
        assertEquals(Integer.valueOf(1), storedFavorite(photosDao, user));

        viewModel.cancelFavorite(viewModel.getImagesState().getValue());
        waitFor(() -> !viewModel.getImagesState().getValue().get(0).isFavorite());
        assertEquals(Integer.valueOf(0), storedFavorite(photosDao, user));
    }

    @SuppressWarnings("unchecked")
    private static Integer storedFavorite(PhotosDao photosDao, String user) throws Exception {
        List<Photo> rows = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.getPhotosByUserId(user, continuation));
        return rows.get(0).getFavoriteState();
    }

    /** Runs the main looper (the repository's favourite work runs there) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
