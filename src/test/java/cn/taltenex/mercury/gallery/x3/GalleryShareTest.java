package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.data.ImageModel;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * H7: on the Gallery tab, with the watermark and location-removal settings off, a long tap selects an imported item
 * and "Share" in the selection bar opens the system share chooser: one photo goes as an ACTION_SEND of image/* whose
 * stream is the app's file-provider URI for the photo's file; a photo with a video (tapped to add it to the
 * selection) goes as one ACTION_SEND_MULTIPLE of any type.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the gallery keeps its media folder in a
// static (DataContentProvider.ROOT_PATH), which an earlier test of a shared sandbox would have set to its own folder.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"backend.LoopbackServer"})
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

    /**
     * Imports one item a MIME type (with a 3-byte file), selects them all on the Gallery tab (a long tap on the first,
     * taps on the others), taps "Share" and returns the intent in the chooser.
     */
    private static Intent share(String[] mimeTypes) throws Exception {
        GalleryTabScreen screen = new GalleryTabScreen();
        for (int i = 0; i < mimeTypes.length; i++) {
            String name = (mimeTypes[i].startsWith("video") ? "VID_" : "IMG_") + (i + 1) + (mimeTypes[i].startsWith("video") ? ".mp4" : ".jpg");
            screen.imported(i + 1, 1700000000000L + i, mimeTypes[i], name, 0);
        }
        screen.open(mimeTypes.length);
        for (ImageModel item : screen.repository.getImagesState().getValue()) {
            File file = new File(item.getMediaItem().getFilePath());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[] {1, 2, 3});
        }
        // Gallery settings: no watermark, location kept (the settings are the app's statics: put back after).
        boolean watermark = ShareUtils.needWatermark(screen.app);
        boolean removeLocation = ShareUtils.needRemoveLocation(screen.app);
        ShareUtils.changeNeedWatermark(screen.app, false);
        ShareUtils.changeNeedRemoveLocation(screen.app, false);
        Intent[] chooser = new Intent[1];
        try {
            screen.longTapThumbnail(0);
            for (int i = 1; i < mimeTypes.length; i++) {
                screen.tapThumbnail(i);
            }
            screen.tap(screen.app.getString(R.string.share_button));
            // The chooser, past any other screen the main screen started meanwhile (seen once on a loaded machine).
            GalleryTabScreen.waitFor(() -> {
                for (Intent next; chooser[0] == null && (next = shadowOf(screen.app).getNextStartedActivity()) != null; ) {
                    if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
                }
                return chooser[0] != null;
            });
        } finally {
            ShareUtils.changeNeedWatermark(screen.app, watermark);
            ShareUtils.changeNeedRemoveLocation(screen.app, removeLocation);
        }
        screen.close();
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
