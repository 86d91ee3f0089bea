package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.database.room.Glasses;
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainShellTabsTest;

import command.AppRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.bytedeco.ffmpeg.ffprobe;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.glasses.GlassesGallery;

/**
 * H6 and S9 as far as the screen takes them: on the Gallery tab a long tap selects a recording of the glasses (a Mars
 * pair's 1080p H.264 clip, as the glasses stand-in records it) and "Save" in the selection bar puts it in the system
 * gallery. With the watermark on the app watermarks it first (VideoWatermarkHelper: the video's attributes, then the
 * watermark clip for its glasses, codec and size from the assets, then FFmpeg's transform to TS and merge, run by the
 * ffmpeg program, then the MP4 box parser (S9) writing the recording's location into the copy's udta box), so the
 * album copy is the recording followed by the watermark clip; with the watermark off the copy is the recording.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the watermark reads the glasses through
// DatabaseComponent, which keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.VideoSaveWatermarkTest"})
public class VideoSaveWatermarkTest {
    private static final String LOCATION = "+39.9042+116.4074/";
    private GalleryTabScreen screen;
    private boolean watermark;
    private byte[] recording;
    private File video;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void putBack() {
        screen.close();
        ShareUtils.changeNeedWatermark(screen.app, watermark);
    }

    @Test
    public void aVideoSavedWithTheWatermarkIsFollowedByTheWatermarkClip() throws Exception {
        byte[] copy = save(true);

        File saved = new File(screen.app.getCacheDir(), "album-copy.mp4");
        Files.write(saved.toPath(), copy);
        // The watermark clip for Mars glasses, H.264 and 1080p, as the app's assets hold it.
        File clip = new File(screen.app.getCacheDir(), "watermark-clip.mp4");
        try (InputStream asset = screen.app.getAssets().open("taltenexv3_h264_1920_1080.mp4")) {
            Files.copy(asset, clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        double recorded = duration(video);
        double watermarkClip = duration(clip);
        // ffprobe reads both parts in the copy: the recording's second, then the watermark clip's.
        assertTrue(recorded > 0.5 && watermarkClip > 0.5);
        assertEquals(recorded + watermarkClip, duration(saved), 0.1);
        // The box step wrote the recording's location into the copy: moov holds udta holding a ©xyz box with it.
        byte[] moov = box(copy, "moov");
        byte[] udta = moov == null ? null : box(moov, "udta");
        byte[] xyz = udta == null ? null : box(udta, "\u00a9xyz");
        assertNotNull("no udta box with the location in the copy", xyz);
        assertTrue(new String(xyz, StandardCharsets.ISO_8859_1).contains(LOCATION));
    }

    @Test
    public void aVideoSavedWithoutTheWatermarkIsSavedAsRecorded() throws Exception {
        byte[] copy = save(false);
        assertArrayEquals(recording, copy);
    }

    /**
     * Lists a recording the glasses made (a Mars pair's, 1920x1080) as imported, opens the Gallery tab, long-taps it and
     * taps "Save" with the watermark on or off; returns the album copy's bytes once the saved message shows.
     */
    private byte[] save(boolean withWatermark) throws Exception {
        screen = new GalleryTabScreen();
        watermark = ShareUtils.needWatermark(screen.app);
        ShareUtils.changeNeedWatermark(screen.app, withWatermark);
        // The glasses the recording came from (the row the import adds for them, id 2 as the item's below).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DatabaseComponent.glassesDao.insert(
                new Glasses(2, "SN-V3", 0L, 0, 0, "null_SN-V3", Device.Type.Mars.INSTANCE.getValue(), ""), c));
        screen.imported(6, 1700000000000L, "video/mp4", "VID_6.mp4", 0);
        screen.open(1);
        video = new File(screen.repository.getImagesState().getValue().get(0).getMediaItem().getFilePath());
        video.getParentFile().mkdirs();
        recording = GlassesGallery.recording(1920, 1080);
        Files.write(video.toPath(), recording);
        // What the platform reads of the recording: one 1080p H.264 track, upright, and where it was made.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat("video/avc", 1920, 1080), new byte[0]);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_LOCATION, LOCATION);
        ByteArrayOutputStream albumCopy = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(screen.app.getContentResolver());
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/video/media/1"), albumCopy);

        screen.longTapThumbnail(0);
        screen.tap(screen.app.getString(R.string.save_button));
        GalleryTabScreen.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), resolver.getInsertStatements().get(0).getUri());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(cn.taltenex.mercury.R.id.toast_utils_view_4);
        assertEquals(screen.app.getString(R.string.save_success_placeholder, "1"), text.getText().toString());
        return albumCopy.toByteArray();
    }

    /** The length in seconds ffprobe (the ffmpeg package's) reads of the video. */
    private static double duration(File file) throws Exception {
        Process probe = AppRepository.command(ffprobe.class, List.of("-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath())).redirectErrorStream(true).start();
        String out = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(out, 0, probe.waitFor());
        return Double.parseDouble(out);
    }

    /** The payload of the first box of that type among the MP4 boxes laid end to end in data (null when none). */
    private static byte[] box(byte[] data, String type) {
        ByteBuffer boxes = ByteBuffer.wrap(data);
        while (boxes.remaining() >= 8) {
            int start = boxes.position();
            long size = boxes.getInt() & 0xffffffffL;
            byte[] name = new byte[4];
            boxes.get(name);
            int header = 8;
            if (size == 1) {
                size = boxes.getLong();
                header = 16;
            } else if (size == 0) {
                size = data.length - start;
            }
            if (size < header || start + size > data.length) {
                return null;
            }
            if (new String(name, StandardCharsets.ISO_8859_1).equals(type)) {
                return Arrays.copyOfRange(data, start + header, (int) (start + size));
            }
            boxes.position((int) (start + size));
        }
        return null;
    }
}
