package app.filter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import app.connectivity3.PairingManager;
import app.crop2.CategoryView;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import events.LargeBitmapChangedEvent;
import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import photo.editor.control.MasterImage;

/**
 * H10: in the photo editor (PhotoEditorActivity, opened from the viewer's edit button on an imported photo) the user opens the filters page
 * (FiltersFragment), taps a look and confirms: the preview shows the filtered picture, which becomes the editor's
 * image, and the look is recorded as an edit step (so save is enabled). Confirming the "none" look changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the viewer's content provider reads through
// DatabaseComponent, which keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"app.filter.FilterPickTest"})
public class FilterPickTest {
    private ActivityController<InternalPreviewActivity> viewer;
    private ActivityController<PhotoEditorActivity> controller;
    private PhotoEditorActivity editor;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (viewer != null) viewer.pause().stop().destroy();
        ShadowNativeInferenceInterface.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the viewer on an imported photo (its gallery row and file), taps its edit button, opens the editor the
     * viewer asks for (its content:// address), then the editor's filters page with the fx button.
     */
    private FiltersFragment openFilters() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
        PhotosDao photosDao = (PhotosDao) component.photosDao.get();
        Photo row = new Photo(null, 2, 1, 1700000000000L, "image/jpeg", "IMG_1.jpg", 0, 1, 0, null, null);
        long localId = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                photosDao.insertPhotoWithUser(row, (String) PairingManager.deviceNameReadOnly.getValue(), c));
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        File photo = new File(MarsGallerySyncTask.Companion.buildPathByFileName(2, "IMG_1.jpg"));
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        await(() -> repository.getImagesState().getValue().size() == 1);
        Intent preview = new Intent(app, InternalPreviewActivity.class).putExtra("tab", "all").putExtra("media_item_id", (int) localId);
        viewer = Robolectric.buildActivity(InternalPreviewActivity.class, preview).setup();
        await(() -> viewer.get().mActionTitle2.getText().length() > 0); // the photo is shown, its time in the title
        viewer.get().mEditGroup.performClick();
        Intent edit = shadowOf(viewer.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.ralsadex.photos.action.EDIT", edit.getAction());
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, edit.setClass(app, PhotoEditorActivity.class)).setup();
        editor = controller.get();
        await(() -> editor.editorReady);
        editor.fxButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FiltersFragment) editor.currentFragment;
    }

    /** Taps the look with that name and waits for its preview (rendered off the main thread, shown on it). */
    private static CategoryView pick(FiltersFragment filters, String name) throws Exception {
        CategoryView look = (CategoryView) filters.adapter.items.stream()
                .filter(item -> name.equals(((CategoryView) item).getRepresentation().name)).findFirst().get();
        look.performClick();
        await(() -> filters.adapter.selected == look.getRepresentation());
        return look;
    }

    @Test
    public void pickedLookBecomesTheEditedPictureAndAnEditStep() throws Exception {
        FiltersFragment filters = openFilters();
        String mono = editor.getString(R.string.filter_mono);
        pick(filters, mono);
        Bitmap preview = filters.filterView.getBitmap();
        assertEquals(10, filters.viewModel.selectedIndex); // kept for the page's recreation
        // The replaced bitmap goes back to the editor's cache, which may give that same object for the new picture:
        // the picture's change is told by the editor's event, not by a new object.
        EventBus.getDefault().removeStickyEvent(LargeBitmapChangedEvent.class);
        filters.controlView.proveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(EventBus.getDefault().getStickyEvent(LargeBitmapChangedEvent.class));
        assertEquals(1, MasterImage.instance.saveManager.filters.size());
        FilterRepresentation step = (FilterRepresentation) MasterImage.instance.saveManager.filters.get(0);
        assertEquals(mono, step.name);
        assertEquals(10, step.level);
        Bitmap edited = MasterImage.instance.largeBitmap;
        assertTrue(edited.sameAs(preview));
        assertTrue(editor.saveMenuItem.isEnabled());
        assertEquals(View.VISIBLE, editor.imageShowFilter.getVisibility());
    }

    /** S6: a style look takes the picture to the style-transfer library with its style (the library is not here). */
    @Test
    public void styleLookRunsTheStyleTransferModel() throws Exception {
        FiltersFragment filters = openFilters();
        pick(filters, editor.getString(R.string.filter_gouache));
        assertTrue(ShadowNativeInferenceInterface.runs.contains("400x300 style 2"));
    }

    @Test
    public void confirmingTheNoneLookRecordsNoEdit() throws Exception {
        FiltersFragment filters = openFilters();
        Bitmap before = MasterImage.instance.largeBitmap;
        pick(filters, editor.getString(R.string.filter_mono));
        pick(filters, editor.getString(R.string.filter_none));
        filters.controlView.proveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MasterImage.instance.saveManager.filters.isEmpty());
        assertSame(before, MasterImage.instance.largeBitmap);
        assertFalse(editor.saveMenuItem.isEnabled());
        assertNull(editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
