package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;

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
 * H4: in the viewer (InternalPreviewActivity) on an imported photo, "favourite" stores the favourite flag in
 * GalleryDatabase and the gallery lists the photo as a favourite, the button then offering "cancel favourite",
 * which clears it again.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the viewer writes through DatabaseComponent,
// which keeps the database of the sandbox's first application.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.GalleryFavoriteTest"})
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
        PhotosDao photosDao = (PhotosDao) component.photosDao.get();
        String user = (String) PairingManager.deviceNameReadOnly.getValue();
        Photo imported = new Photo(null, 2, 7, 1700000000000L, "image/jpeg", "IMG_7.jpg", 0, 1, 0, null, null);
        long localId = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.insertPhotoWithUser(imported, user, continuation));
        waitFor(() -> repository.getImagesState().getValue().size() == 1);
        ActivityController<InternalPreviewActivity> controller = Robolectric.buildActivity(InternalPreviewActivity.class,
                new Intent(app, InternalPreviewActivity.class).putExtra("tab", "all").putExtra("media_item_id", (int) localId)).setup();
        InternalPreviewActivity viewer = controller.get();
        waitFor(() -> viewer.mActionTitle2.getText().length() > 0); // the photo is shown, its time in the title
        assertEquals(viewer.getString(R.string.favourite_button), viewer.mFavoriteGroup.getText().toString());

        viewer.mFavoriteGroup.performClick();
        waitFor(() -> repository.getImagesState().getValue().get(0).isFavorite() && shown(viewer).isLocalFavorite());
        assertEquals(Integer.valueOf(1), storedFavorite(photosDao, user));
        assertEquals(viewer.getString(R.string.cancel_favourite_button), viewer.mFavoriteGroup.getText().toString());

        viewer.mFavoriteGroup.performClick();
        waitFor(() -> !repository.getImagesState().getValue().get(0).isFavorite());
        assertEquals(Integer.valueOf(0), storedFavorite(photosDao, user));
        controller.pause().stop().destroy();
    }

    /** The item the viewer shows, as it has it from the database. */
    private static cn.taltenex.mercury.gallery.model.MediaItem shown(InternalPreviewActivity viewer) {
        try {
            java.lang.reflect.Field item = cn.taltenex.mercury.gallery.internal.MediaItemViewActivity.class.getDeclaredField("mCurrentSelectMediaItem");
            item.setAccessible(true);
            return (cn.taltenex.mercury.gallery.model.MediaItem) item.get(viewer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Integer storedFavorite(PhotosDao photosDao, String user) throws Exception {
        List<Photo> rows = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.getPhotosByUserId(user, continuation));
        return rows.get(0).getFavoriteState();
    }

    /** Runs the main looper (the viewer's list and the repository's work arrive there) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
