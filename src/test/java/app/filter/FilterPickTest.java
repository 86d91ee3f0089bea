package app.filter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import app.crop2.CategoryView;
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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import photo.editor.control.MasterImage;

/**
 * H10: in the photo editor (PhotoEditorActivity, opened on a picture) the user opens the filters page
 * (FiltersFragment), taps a look and confirms: the preview shows the filtered picture, which becomes the editor's
 * image, and the look is recorded as an edit step (so save is enabled). Confirming the "none" look changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class})
public class FilterPickTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<PhotoEditorActivity> controller;
    private PhotoEditorActivity editor;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ShadowNativeInferenceInterface.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the editor on a picture, then its filters page, as the viewer's edit action and the fx button do. */
    private FiltersFragment openFilters() throws Exception {
        File photo = tmp.newFile("photo.png");
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent("com.ralsadex.photos.action.EDIT").setDataAndType(Uri.fromFile(photo), "image/*")
                .setClass(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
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
