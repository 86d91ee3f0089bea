package cn.taltenex.mercury.gallery.process.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import androidx.exifinterface.media.ExifInterface;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.x3.GalleryImportTest;
import cn.taltenex.mercury.gallery.x3.GlassesImport;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.ralsadex.camera.algo.CaptureInfoBean;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import javax.imageio.ImageIO;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * H8: Mars glasses hold a photo's raw capture folder (frames, info.json, DistortionCorrection.bin); the user taps
 * "import" on the Gallery tab. The import stores the photo with its enhancement task, and the app's ImageProcessor
 * enhances it: the pipeline writes the processed JPEG, the photo row points at it, and the task row and the raw folder
 * are gone. A stored capture whose frames are missing fails in the pipeline: its task is dropped and the photo stays
 * as imported (the import itself takes no capture without a frame, so that case starts from the stored rows).
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart), as GalleryImportTest's.
@Config(shadows = {AppStartTest.ShadowMMKV.class, ShadowNv21YuvImage.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GalleryImportTest.P2pWifi.class, GalleryImportTest.P2pGroup.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.process.image.ImageEnhanceTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImageEnhanceTest {
    // The signed-in account's id, as AccountIdUpdater publishes it; the processor works on that user's tasks.
    private static final String USER = "42";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private PhotosDao photosDao;
    private PhotoAlgoDao algoDao;
    private ImageProcessor processor;
    private File raw;

    @BeforeClass public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before public void signIn() {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        photosDao = (PhotosDao) component.photosDao.get();
        algoDao = (PhotoAlgoDao) component.photoAlgoDao.get();
        processor = (ImageProcessor) component.imageProcessor.get();
        shadowOf(Looper.getMainLooper()).idle(); // the app's start publishes its own, signed-out, id first
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = USER);
        raw = new File(MarsGallerySyncTask.Companion.buildPathByFileName(2, "IMG_1"));
    }

    @After public void signOut() {
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = "");
    }

    @Test
    public void aCaptureImportedFromTheGlassesIsEnhancedIntoJpeg() throws Exception {
        File held = tmp.newFolder("glasses");
        File capture = new File(held, "IMG_1");
        assertTrue(capture.mkdirs());
        captureFiles(capture, null, "IMG_1_0.jpg", "IMG_1_1.jpg");
        try (GlassesImport glasses = new GlassesImport(held).open()) {
            File local = new File(MarsGallerySyncTask.Companion.buildPathByFileName(glasses.glassesId(), "IMG_1"));
            // Signed in again: the app's start may have published its signed-out id since.
            PairingManager.deviceNameFlow.i(PairingManager.deviceName = USER);
            glasses.tapImport();
            waitFor(() -> glasses.link.sent("delete_remote_files", "IMG_1") && !glasses.photos().isEmpty());
            long photoId = glasses.photos().get(0).getLocalId();

            waitFor(() -> !local.exists() && photo(photoId).getDisplayName().startsWith("IMG_2025") && !processing(photoId) && task(photoId) == null);
            Photo enhanced = photo(photoId);
            assertEquals("IMG_20250101_120000.jpeg", enhanced.getDisplayName());
            assertEquals(Integer.valueOf(0), enhanced.getHcState()); // no gsensor.txt: no horizon-corrected copy
            BufferedImage written = ImageIO.read(new File(local.getParentFile(), "IMG_20250101_120000.jpeg"));
            assertEquals("8x6", written.getWidth() + "x" + written.getHeight());
            assertNull(task(photoId));
        }
    }

    /** A capture taken at a place (12.5 m up, 2025-01-01 12:00 UTC) on a phone in Shanghai: the JPEG keeps the place's GPS tags. */
    @Test
    public void bCaptureWithLocationKeepsItsGpsAltitudeAndUtcTime() throws Exception {
        Location where = new Location("gps");
        where.setLatitude(31.2);
        where.setLongitude(121.5);
        where.setAltitude(12.5);
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long photoId = importCapture(where, "IMG_1_0.jpg", "IMG_1_1.jpg");
            waitFor(() -> photo(photoId).getDisplayName().startsWith("IMG_2025") && task(photoId) == null && !processing(photoId));
            ExifInterface exif = new ExifInterface(new File(raw.getParentFile(), photo(photoId).getDisplayName()).getPath());
            assertEquals(12.5, exif.getAltitude(0), 0.01);
            assertEquals("12:00:00", exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));
            assertEquals("2025:01:01", exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void captureWithoutFramesIsDroppedAndThePhotoKept() throws Exception {
        long photoId = importCapture(null);

        waitFor(() -> task(photoId) == null && !processing(photoId)); // the task row goes before the run ends
        assertEquals("IMG_1/IMG_1_0.jpg", photo(photoId).getDisplayName());
        assertTrue(new File(raw, "info.json").exists());
    }

    /** The glasses' capture folder as the import decompresses it (frames, capture info, distortion table) and its rows. */
    private long importCapture(Location location, String... frames) throws Exception {
        assertTrue(raw.mkdirs());
        captureFiles(raw, location, frames);
        Photo imported = new Photo(null, 2, -1, 1735732800000L, "image/jpeg", "IMG_1/IMG_1_0.jpg", null, 1, null, null, null);
        long photoId = (Long) db((scope, continuation) -> photosDao.insertPhotoWithUser(imported, USER, continuation));
        db((scope, continuation) -> algoDao.insert(new PhotoAlgo(0, (int) photoId, "IMG_1", System.currentTimeMillis()), continuation));
        return photoId;
    }

    /** A capture folder of the glasses: its frames, capture info (a photo taken 2025-01-01 12:00) and distortion table. */
    private static void captureFiles(File folder, Location location, String... frames) throws Exception {
        for (String frame : frames) {
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder, frame));
        }
        CaptureInfoBean info = new CaptureInfoBean();
        info.setImageTitle("20250101_120000");
        info.setMediaTimestamp(1735732800000L);
        info.setLocation(location);
        CaptureInfoBean.writeCaptureInfoToFile(info, new File(folder, "info.json").getPath());
        Files.write(new File(folder, "DistortionCorrection.bin").toPath(), new byte[16]);
    }

    private boolean processing(long photoId) {
        return processor.getCurrent().getValue().contains((int) photoId);
    }

    private PhotoAlgo task(long photoId) throws InterruptedException {
        return (PhotoAlgo) db((scope, c) -> algoDao.getByPhotoId(String.valueOf(photoId), c));
    }
    private Photo photo(long id) throws InterruptedException {
        return (Photo) db((scope, c) -> photosDao.getPhotoByLocalId((int) id, c));
    }

    /** Runs a DAO call to its end, as the app's coroutines do. */
    private static Object db(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** Waits up to 30 s: the failing capture's decode is retried four times, 300 ms apart, on a busy machine. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The app's start publishes its signed-out id from a background collector, which can come after the
            // test's sign-in and replace it: the test signs in again.
            if (!USER.equals(PairingManager.deviceName)) {
                PairingManager.deviceNameFlow.i(PairingManager.deviceName = USER);
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
