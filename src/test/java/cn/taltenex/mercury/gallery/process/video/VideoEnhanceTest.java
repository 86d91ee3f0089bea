package cn.taltenex.mercury.gallery.process.video;

import static org.junit.Assert.*;


import android.media.MediaFormat;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.x3.GalleryImportTest;
import cn.taltenex.mercury.gallery.x3.GlassesImport;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * H8 (video side), S7: Mars glasses hold a recorded video (its zip: the video, info.json, the sensor, night-mode meta
 * and distortion files); the user taps "import" on the Gallery tab. The import stores the video with its enhancement
 * task; the app's VideoProcessor (made for the Gallery tab's view model) takes the task, reads the video's properties
 * and builds the video pipeline, whose first step is S7's native library: the test stops there, where
 * com.taltenex.camera.videoprocessor.VideoProcessor fails to load libvideo_processor (no host build). The task is
 * dropped and the imported video stays in the gallery.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart), as GalleryImportTest's.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GalleryImportTest.P2pWifi.class, GalleryImportTest.P2pGroup.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.process.video.VideoEnhanceTest"})
public class VideoEnhanceTest {
    private static final String USER = "42";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass public static void keyStore() { TestAndroidKeyStore.install(); }

    @Test
    public void importedVideoFailsAtTheNativeLibraryAndStaysAsImported() throws Exception {
        File held = tmp.newFolder("glasses");
        recording(new File(held, "VID_1.zip"));
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        PhotoAlgoDao algoDao = (PhotoAlgoDao) component.photoAlgoDao.get();
        try (GlassesImport glasses = new GlassesImport(held).open()) {
            // The platform's demuxer sees one 16x8 video track in the recording, where the import unpacks it.
            File video = new File(MarsGallerySyncTask.Companion.buildPathByFileName(glasses.glassesId(), "VID_1"), "VID_1.mp4");
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                    MediaFormat.createVideoFormat("video/avc", 16, 8), new byte[0]);
            signIn();
            glasses.tapImport();
            // The import stores the video and its task before it has the glasses delete their copy.
            GlassesLink.waitFor(() -> signIn() && glasses.link.sent("delete_remote_files", "VID_1.zip") && !glasses.photos().isEmpty());
            VideoProcessor processor = (VideoProcessor) component.videoProcessor.get();
            GlassesLink.waitFor(() -> signIn() && tasks(algoDao).isEmpty() && processor.getCurrent().getValue().isEmpty());

            // The pipeline tried the native class, which failed on its library (a first try here would fail otherwise).
            Throwable notLoaded = assertThrows(NoClassDefFoundError.class,
                    () -> Class.forName("com.taltenex.camera.videoprocessor.VideoProcessor"));
            assertTrue(String.valueOf(notLoaded.getCause()), String.valueOf(notLoaded.getCause()).contains("video_processor"));
            assertTrue(tasks(algoDao).isEmpty());
            List<Photo> rows = glasses.photos();
            assertEquals(1, rows.size());
            assertEquals("VID_1/VID_1.mp4", rows.get(0).getDisplayName());
            assertTrue(video.isFile());
        }
    }

    @After public void signOut() {
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = "");
    }

    /**
     * The signed-in account's id, as AccountIdUpdater publishes it (the import and the processor work on that user's
     * items). The app's start publishes its signed-out id from a background collector, which can come after this and
     * replace it: the test signs in again while it waits. Always true.
     */
    static boolean signIn() {
        if (!USER.equals(PairingManager.deviceName)) {
            PairingManager.deviceNameFlow.i(PairingManager.deviceName = USER);
        }
        return true;
    }

    /** The enhancement tasks of the signed-in user. */
    @SuppressWarnings("unchecked")
    static List<PhotoAlgo> tasks(PhotoAlgoDao algoDao) {
        try {
            return (List<PhotoAlgo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> algoDao.getAllByUserId(USER, c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The glasses' zip of a recording: the video, info.json, sensor, night-mode meta and distortion files. */
    static void recording(File zip) throws IOException {
        String info = "{\"title\":\"20250101_120000\",\"mime_type\":\"video/mp4\",\"media_timestamp\":1735732800000,"
                + "\"width\":16,\"height\":8}";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[] {"VID_1.mp4", "info.json", "base.txt", "metadata.txt", "face.txt",
                    "DistortionCorrection.bin", "DistortionCorrection_CropRegion.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write((name.equals("info.json") ? info : name).getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
