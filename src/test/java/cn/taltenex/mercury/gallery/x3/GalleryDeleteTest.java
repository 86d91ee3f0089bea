package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.data.ImageModel;

import java.io.File;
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
import org.robolectric.shadows.ShadowToast;

/**
 * H5: "delete" on an imported photo in the gallery's multi-select (GalleryViewModel.delete, on the
 * GalleryRepository the app's DI builds) removes its GalleryDatabase row and its file, the grid no longer shows
 * it, and a toast reports how many items were deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class GalleryDeleteTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletedItemLeavesDatabaseDiskAndGrid() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
        GalleryViewModel viewModel = new GalleryViewModel(repository, app, (DeviceManager) component.deviceManagerProvider.get());
        PhotosDao photosDao = (PhotosDao) component.photosDao.get();
        String user = (String) PairingManager.deviceNameReadOnly.getValue();
        Photo imported = new Photo(null, 2, 9, 1700000000000L, "image/jpeg", "IMG_9.jpg", 0, 1, 0, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.insertPhotoWithUser(imported, user, continuation));
        waitFor(() -> viewModel.getImagesState().getValue().size() == 1);
        List<ImageModel> shown = viewModel.getImagesState().getValue();
        File file = new File(shown.get(0).getMediaItem().getLocalFilePath());
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());

        viewModel.delete(shown);
        waitFor(() -> viewModel.getImagesState().getValue().isEmpty() && ShadowToast.getLatestToast() != null);

        assertFalse(file.exists());
        List<Photo> stored = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.getPhotosByUserId(user, continuation));
        assertTrue(stored == null || stored.isEmpty());
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(cn.taltenex.mercury.R.id.toast_utils_view_4);
        assertEquals(app.getString(R.string.toast_delete_placeholder, "1"), text.getText().toString());
    }

    /** Runs the main looper (the repository's toast is posted there) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
