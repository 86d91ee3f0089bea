package cn.taltenex.mercury.gallery.process.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.data.ImageModelKt;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * H8 (video side), H9: a recorded video's zip, handed to the app's Mars import once transferred, is stored with its
 * task; the app's VideoProcessor (from the DI) picks it up, its pipeline fails where the native video_processor library
 * would load, the task is dropped and the imported video stays in the gallery. With the video algorithm switched off
 * in the gallery settings the import stores no task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class})
public class VideoEnhanceTest {
    private static final String USER = "42";
    private PhotosDao photosDao;
    private PhotoAlgoDao algoDao;
    private AppComponentImpl component;
    private MarsGallerySyncTask importer;

    @BeforeClass public static void keyStore() { TestAndroidKeyStore.install(); }

    @Before public void signIn() {
        component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        photosDao = (PhotosDao) component.photosDao.get();
        algoDao = (PhotoAlgoDao) component.photoAlgoDao.get();
        importer = component.createMarsGallerySyncTask();
        shadowOf(Looper.getMainLooper()).idle();
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = USER);
    }

    @After public void signOut() {
        ShareUtils.setVideoAlgoEnabler(RuntimeEnvironment.getApplication(), true);
        // The import's folder is a static, so it outlives this test's files directory: empty it.
        kotlin.io.FilesKt.deleteRecursively(new File(MarsGallerySyncTask.Companion.buildPathByFileName(1, "")));
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = "");
    }

    @Test
    public void importedVideoFailsAtTheNativeLibraryAndStaysAsImported() throws Exception {
        Photo imported = importVideo();
        waitFor(() -> !tasks().isEmpty());
        assertEquals("VID_1", tasks().get(0).getRawPath());
        // The gallery's view models build the processor (nothing at the app's start does); it takes the task stored before it.
        VideoProcessor processor = (VideoProcessor) component.videoProcessor.get();
        waitFor(() -> tasks().isEmpty() && processor.getCurrent().getValue().isEmpty());

        Throwable notLoaded = assertThrows(NoClassDefFoundError.class,
                () -> Class.forName("com.taltenex.camera.videoprocessor.VideoProcessor"));
        assertTrue(String.valueOf(notLoaded.getCause()), String.valueOf(notLoaded.getCause()).contains("video_processor"));
        Photo kept = photos().get(0);
        assertEquals(imported.getLocalId(), kept.getLocalId());
        assertEquals("VID_1/VID_1.mp4", kept.getDisplayName());
        assertTrue(new File(ImageModelKt.toMediaItem(kept).getLocalFilePath()).isFile());
    }

    @Test
    public void videoAlgorithmSwitchedOffStoresNoTask() throws Exception {
        ShareUtils.setVideoAlgoEnabler(RuntimeEnvironment.getApplication(), false); // as SettingsActivity's confirm does
        Photo imported = importVideo();
        Thread.sleep(300); // the import stores a task, if it does, right after the photo

        assertEquals("VID_1/VID_1.mp4", imported.getDisplayName());
        assertTrue(tasks().isEmpty());
    }

    /** The glasses' zip (video, info.json, sensor and distortion files), transferred and handed to the import. */
    private Photo importVideo() throws Exception {
        File zip = new File(MarsGallerySyncTask.Companion.buildPathByFileName(1, "VID_1.zip"));
        zip.getParentFile().mkdirs();
        String info = "{\"title\":\"20250101_120000\",\"mime_type\":\"video/mp4\",\"media_timestamp\":1735732800000,"
                + "\"width\":16,\"height\":8}";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[] {"VID_1.mp4", "info.json", "base.txt", "metadata.txt", "face.txt",
                    "DistortionCorrection.bin", "DistortionCorrection_CropRegion.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write((name.equals("info.json") ? info : name).getBytes(StandardCharsets.UTF_8));
            }
        }
        // The platform's demuxer sees one 16x8 video track in the recording.
        File video = new File(zip.getParentFile(), "VID_1/VID_1.mp4");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat("video/avc", 16, 8), new byte[0]);
        db((scope, c) -> importer.onSingleFileTransferCompleted$mercury(1, 0, 0, 1, "VID_1.zip", zip.getPath(), c));
        waitFor(() -> !photos().isEmpty());
        return photos().get(0);
    }

    @SuppressWarnings("unchecked") private List<Photo> photos() throws InterruptedException {
        return (List<Photo>) db((scope, c) -> photosDao.getPhotosByUserId(USER, c));
    }

    @SuppressWarnings("unchecked") private List<PhotoAlgo> tasks() throws InterruptedException {
        return (List<PhotoAlgo>) db((scope, c) -> algoDao.getAllByUserId(USER, c));
    }

    private static Object db(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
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
