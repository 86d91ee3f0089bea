package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * H4: a tap on an imported photo's thumbnail on the Gallery tab opens the viewer (InternalPreviewActivity), whose
 * "favourite" stores the favourite flag in GalleryDatabase, the button then offering "cancel favourite"; back on the
 * tab the thumbnail is marked, and a long tap on it with "Cancel favourite" in the selection bar clears the flag.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the viewer writes through DatabaseComponent,
// which keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.GalleryFavoriteTest"})
public class GalleryFavoriteTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void favouriteIsStoredAndShownThenCancelled() throws Exception {
        GalleryTabScreen screen = new GalleryTabScreen();
        screen.imported(7, 1700000000000L, "image/jpeg", "IMG_7.jpg", 0);
        screen.open(1);
        screen.tapThumbnail(0);
        Intent preview = screen.startedViewer();
        ActivityController<InternalPreviewActivity> controller = Robolectric.buildActivity(InternalPreviewActivity.class, preview).setup();
        InternalPreviewActivity viewer = controller.get();
        GalleryTabScreen.waitFor(() -> viewer.mActionTitle2.getText().length() > 0); // the photo is shown, its time in the title
        // The viewer's top bar: its back button (a finger's size) before the title, whose date reads over its time.
        ScreenViews.assertReachable(viewer.findViewById(R.id.action_bar_back));
        ScreenViews.assertSideBySide(viewer.findViewById(R.id.action_bar_back), viewer.mActionTitle1);
        ScreenViews.assertReadsDown(viewer.mActionTitle1, viewer.mActionTitle2);
        assertEquals(viewer.getString(R.string.favourite_button), viewer.mFavoriteGroup.getText().toString());

        ScreenViews.tap(viewer.mFavoriteGroup);
        GalleryTabScreen.waitFor(() -> viewer.getString(R.string.cancel_favourite_button).contentEquals(viewer.mFavoriteGroup.getText())
                && screen.repository.getImagesState().getValue().get(0).isFavorite());
        assertEquals(Integer.valueOf(1), storedFavorite(screen));
        controller.pause().stop().destroy();

        // Back on the tab the thumbnail shows the favourite mark beside the picture; every selected item is a
        // favourite, so the selection bar offers to cancel it.
        GalleryTabScreen.waitFor(() -> ((ViewGroup) screen.thumbnails().get(0)).getChildCount() == 2);
        screen.longTapThumbnail(0);
        screen.tap(screen.app.getString(R.string.cancel_favourite_button));
        GalleryTabScreen.waitFor(() -> !screen.repository.getImagesState().getValue().get(0).isFavorite());
        assertEquals(Integer.valueOf(0), storedFavorite(screen));
        screen.close();
    }

    @SuppressWarnings("unchecked")
    private static Integer storedFavorite(GalleryTabScreen screen) throws Exception {
        List<Photo> rows = (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> screen.photosDao.getPhotosByUserId(screen.user, continuation));
        return rows.get(0).getFavoriteState();
    }
}
