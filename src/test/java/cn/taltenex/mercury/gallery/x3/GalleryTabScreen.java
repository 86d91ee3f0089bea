package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Gallery tab as the user has it: the app's main screen opened on its Gallery tab, with the items imported
 * for the current glasses (rows of the app's GalleryDatabase), its thumbnails and texts to tap.
 * Tests using it run with AppStartTest.ShadowMMKV and MainShellTabsTest.ShadowColorStateListInflaterCompat.
 */
public final class GalleryTabScreen {
    public final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    public final AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
    public final PhotosDao photosDao = (PhotosDao) component.photosDao.get();
    public final GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
    public final String user = (String) PairingManager.deviceNameReadOnly.getValue();
    private ActivityController<MainActivity> main;

    /** Lists an imported item (a GalleryDatabase row of the current glasses' user) and returns its local id. */
    public long imported(int remoteId, long takenAt, String mimeType, String name, int favourite) throws Exception {
        Photo photo = new Photo(null, 2, remoteId, takenAt, mimeType, name, favourite, 1, 0, null, null);
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> photosDao.insertPhotoWithUser(photo, user, continuation));
    }

    /** Opens the app's main screen and taps its Gallery tab; waits until the tab shows count thumbnails. */
    public GalleryTabScreen open(int count) throws InterruptedException {
        waitFor(() -> repository.getImagesState().getValue().size() == count);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        GlassesLink.tap(main.get().findViewById(R.id.galleryFragment));
        waitFor(() -> thumbnails().size() == count);
        return this;
    }

    /** The Gallery tab's view (its ComposeView). */
    public View tab() {
        return find(main.get().getWindow().getDecorView(), ComposeView.class);
    }

    /** The thumbnails the grid shows, in its order (the views that take a tap and a long tap). */
    public List<View> thumbnails() {
        List<View> found = new ArrayList<>();
        View tab = tab();
        if (tab != null) collect(tab, found);
        return found;
    }

    /** The view on the tab showing that text (null when none). */
    public TextView text(String text) {
        return tab() == null ? null : findText(tab(), text);
    }

    /** Taps the control showing that text (the clickable node holding it, once the tab shows it), as a user does. */
    public void tap(String text) throws InterruptedException {
        GlassesLink.waitFor(() -> text(text) != null);
        View view = text(text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue("no control shows " + text, view != null && GlassesLink.tap(view));
        idle();
    }

    /**
     * Taps the thumbnail at that index of the grid, as a user does a while after any earlier tap: the viewer's launch
     * drops a launch within one second (of the wall clock) of the last, so the time of the last is moved back first.
     */
    public void tapThumbnail(int index) {
        try {
            java.lang.reflect.Field last = InternalPreviewActivity.class.getDeclaredField("mLastLaunchTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(GlassesLink.tap(thumbnails().get(index)));
        idle();
    }

    /** Long-taps the thumbnail at that index of the grid (the grid then selects it). */
    public void longTapThumbnail(int index) {
        cn.taltenex.mercury.ScreenViews.longTap(thumbnails().get(index));
        idle();
    }

    /**
     * The viewer the last tap asked the app to start (other screens the app started meanwhile, as its login screen
     * when its session check fails against the backend stand-in, are passed over).
     */
    public Intent startedViewer() {
        return started(InternalPreviewActivity.class);
    }

    /** The screen of that class the app was last asked to start (other screens it started meanwhile are passed over). */
    public Intent started(Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(main.get()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertTrue("no " + screen.getSimpleName() + " was started", next != null);
        return next;
    }

    /** Taps the tab's icon showing that drawable (the clickable image made from that resource), as a user does. */
    public void tapIcon(int drawable) {
        View icon = icon(tab(), drawable);
        assertTrue("no icon " + drawable, icon != null && GlassesLink.tap(icon));
        idle();
    }

    /**
     * Each thumbnail the grid under root shows is 90.2 dp wide and its picture 90 dp square, as the grid gives them (not
     * the photo's pixels), in the screen's dp (the app fits the dp to the screen's width, 375 dp); the last of a row of
     * four (4 x 90.2 dp and 3 x 5 dp apart) takes the room its row leaves.
     */
    public static void assertThumbnailSizes(View root) {
        List<View> thumbnails = new ArrayList<>();
        collect(root, thumbnails);
        assertTrue("no thumbnails", !thumbnails.isEmpty());
        for (View thumbnail : thumbnails) {
            float density = thumbnail.getResources().getDisplayMetrics().density;
            org.junit.Assert.assertEquals(Math.min(Math.round(90.2f * density), ((View) thumbnail.getParent()).getWidth() - thumbnail.getLeft()), thumbnail.getWidth());
            assertTrue(thumbnail.getHeight() >= Math.round(90.2f * density));
            View picture = cn.taltenex.mercury.ScreenViews.all(thumbnail).stream().filter(v -> v instanceof ImageView).findFirst().orElse(null);
            org.junit.Assert.assertEquals(Math.round(90f * density), picture.getWidth());
            org.junit.Assert.assertEquals(Math.round(90f * density), picture.getHeight());
        }
    }

    /** Puts a photo as the glasses take it (a 1920 x 1440 JPEG) in file. */
    public static void photo(java.io.File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(1920, 1440, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public void close() {
        if (main != null) GlassesLink.finish(main);
    }

    private static void collect(View v, List<View> found) {
        if (v.isLongClickable() && v.isClickable()) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** The clickable image made from that drawable resource under v (null when none). */
    public static View icon(View v, int drawable) {
        if (v instanceof ImageView && v.isClickable() && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = icon(((ViewGroup) v).getChildAt(i), drawable);
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the tab's list, the app's work and its toasts arrive there) until the condition holds (30 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        GlassesLink.waitFor(condition);
        assertTrue("timed out", condition.getAsBoolean());
    }
}
