package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainShellTabsTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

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

/**
 * H6 with the watermark on, and S9 as far as the screen takes it: on the Gallery tab a long tap selects an imported
 * 1080p recording and "Save" in the selection bar has the app watermark it first (VideoWatermarkHelper: the video's
 * attributes, then the watermark clip for its glasses, codec and size, then FFmpeg's merge, then the MP4 box parser
 * (S9) writing the location into the copy). No watermark clip ships and FFmpeg is native (its stand-in fails every
 * command), so the test stops where the clip is looked up: the watermark fails, the box parser is not reached, and
 * the recording goes to the system gallery as it is, counted as saved.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the watermark reads the glasses through
// DatabaseComponent, which keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.VideoSaveWatermarkTest"})
public class VideoSaveWatermarkTest {
    private GalleryTabScreen screen;
    private boolean watermark;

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
    public void aVideoWhoseWatermarkFailsIsSavedAsRecorded() throws Exception {
        screen = new GalleryTabScreen();
        watermark = ShareUtils.needWatermark(screen.app);
        ShareUtils.changeNeedWatermark(screen.app, true);
        screen.imported(6, 1700000000000L, "video/mp4", "VID_6.mp4", 0);
        screen.open(1);
        File video = new File(screen.repository.getImagesState().getValue().get(0).getMediaItem().getFilePath());
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[] {4, 5, 6});
        // What the platform reads of the recording: one 1080p H.264 track, upright.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat("video/avc", 1920, 1080), new byte[0]);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ByteArrayOutputStream albumCopy = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(screen.app.getContentResolver());
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/video/media/1"), albumCopy);

        screen.longTapThumbnail(0);
        screen.tap(screen.app.getString(R.string.save_button));
        GalleryTabScreen.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), resolver.getInsertStatements().get(0).getUri());
        assertArrayEquals(new byte[] {4, 5, 6}, albumCopy.toByteArray());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(cn.taltenex.mercury.R.id.toast_utils_view_4);
        assertEquals(screen.app.getString(R.string.save_success_placeholder, "1"), text.getText().toString());
    }
}
