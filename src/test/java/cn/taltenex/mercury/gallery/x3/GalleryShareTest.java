package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.data.ImageModel;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
 * H7: "share" on imported items (GalleryViewModel.shareMediaItems, on the GalleryRepository the app's DI builds), with
 * the watermark and location-removal settings off, opens the system share chooser: one photo goes as an ACTION_SEND of
 * image/* whose stream is the app's file-provider URI for the photo's file; a photo with a video goes as one
 * ACTION_SEND_MULTIPLE of any type.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the gallery keeps its media folder in a
// static (DataContentProvider.ROOT_PATH), which an earlier test of a shared sandbox would have set to its own folder.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"backend.LoopbackServer"})
public class GalleryShareTest {

    @BeforeClass
    public static void keyStore() { TestAndroidKeyStore.install(); }

    @Test
    public void aSharedPhotoGoesToTheChooserAsAContentUri() throws Exception {
        Intent send = share(new String[] {"image/jpeg"});
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("cn.taltenex.mercury.gallery.fileprovider", stream.getAuthority());
        // The receiving app sees the photo's own file behind the URI: its name and size.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("IMG_1.jpg", row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aPhotoAndAVideoGoTogetherAsAnyType() throws Exception {
        Intent send = share(new String[] {"image/jpeg", "video/mp4"});
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("*/*", send.getType());
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
    }

    /** Imports one item a MIME type (with a 3-byte file), shares them all and returns the intent in the chooser. */
    private static Intent share(String[] mimeTypes) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        GalleryViewModel viewModel = new GalleryViewModel((GalleryRepository) component.galleryRepositoryProvider.get(), app,
                (DeviceManager) component.deviceManagerProvider.get());
        PhotosDao photosDao = (PhotosDao) component.photosDao.get();
        String user = (String) PairingManager.deviceNameReadOnly.getValue();
        for (int i = 0; i < mimeTypes.length; i++) {
            String name = (mimeTypes[i].startsWith("video") ? "VID_" : "IMG_") + (i + 1) + (mimeTypes[i].startsWith("video") ? ".mp4" : ".jpg");
            Photo imported = new Photo(null, 2, i + 1, 1700000000000L + i, mimeTypes[i], name, 0, 1, 0, null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> photosDao.insertPhotoWithUser(imported, user, c));
        }
        waitFor(() -> viewModel.getImagesState().getValue().size() == mimeTypes.length);
        Set<ImageModel> selected = new HashSet<>(viewModel.getImagesState().getValue());
        for (ImageModel item : selected) {
            File file = new File(item.getMediaItem().getFilePath());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[] {1, 2, 3});
        }
        // Gallery settings: no watermark, location kept (the settings are the app's statics: put back after).
        boolean watermark = ShareUtils.needWatermark(app);
        boolean removeLocation = ShareUtils.needRemoveLocation(app);
        ShareUtils.changeNeedWatermark(app, false);
        ShareUtils.changeNeedRemoveLocation(app, false);
        try {
            viewModel.shareMediaItems(selected);
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            ShareUtils.changeNeedWatermark(app, watermark);
            ShareUtils.changeNeedRemoveLocation(app, removeLocation);
        }
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
