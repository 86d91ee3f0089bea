package app.filter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import app.crop2.CategoryView;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import events.LargeBitmapChangedEvent;
import com.ralsadex.photos.editor.EditorSession;
import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import photo.editor.control.MasterImage;

/**
 * H10: in the photo editor (PhotoEditorActivity, opened from the viewer's edit button on a photo tapped on the Gallery
 * tab) the user opens the filters page (FiltersFragment), taps a look and confirms: the preview shows the filtered
 * picture, which becomes the editor's image, and the look is recorded as an edit step (so save is enabled); saved, the
 * picture takes the photo's place with the look's colours. Confirming the "none" look changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the viewer's content provider reads through
// DatabaseComponent, which keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"app.filter.FilterPickTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FilterPickTest {
    private EditorSession session;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }
    private PhotoEditorActivity editor;

    @After
    public void tearDown() {
        if (session != null) session.close();
    }

    /** Opens the editor from the Gallery tab's photo and the viewer's edit button, then its filters page (fx button). */
    private FiltersFragment openFilters() throws Exception {
        openEditor();
        session.open(editor.fxButton);
        return (FiltersFragment) editor.currentFragment;
    }

    private void openEditor() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        session = new EditorSession(source);
        editor = session.editor;
    }

    /** The contrast each of the editor's off-before-an-edit words (Reset history, Save, Reset, Compare) is seen with. */
    private double[] seenEditWords() {
        android.view.View root = editor.getWindow().getDecorView();
        String[] words = {editor.getString(R.string.editor_reset_history), editor.getString(R.string.editor_save),
                editor.getString(R.string.editor_history_reset), editor.getString(R.string.text_compare)};
        double[] seen = new double[words.length];
        for (int i = 0; i < words.length; i++) {
            android.widget.TextView word = ScreenViews.text(root, words[i]);
            assertNotNull(words[i] + " shows\n" + ScreenViews.dump(root), word);
            seen[i] = cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastSeen(word);
        }
        return seen;
    }

    /** Taps the look with that name and waits for its preview (rendered off the main thread, shown on it). */
    private static CategoryView pick(FiltersFragment filters, String name) throws Exception {
        CategoryView look = (CategoryView) filters.adapter.items.stream()
                .filter(item -> name.equals(((CategoryView) item).getRepresentation().name)).findFirst().get();
        ScreenViews.tap(look);
        EditorSession.await(() -> filters.adapter.selected == look.getRepresentation());
        return look;
    }

    /**
     * Runs first of the class (the name sorts first): the viewer takes the saved picture from the gallery's cache
     * folder, which the gallery keeps in a static (DataContentProvider.CACHE_PATH) set by the sandbox's first application.
     */
    @Test
    public void aPickedLookBecomesTheEditedAndSavedPicture() throws Exception {
        openEditor();
        // before a first edit Reset history, Save, Reset and Compare are off: each word is seen, dimmer than when on
        double[] off = seenEditWords();
        session.open(editor.fxButton);
        FiltersFragment filters = (FiltersFragment) editor.currentFragment;
        String mono = editor.getString(R.string.filter_mono);
        pick(filters, mono);
        Bitmap preview = filters.filterView.getBitmap();
        assertEquals(10, filters.viewModel.selectedIndex); // kept for the page's recreation
        // The replaced bitmap goes back to the editor's cache, which may give that same object for the new picture:
        // the picture's change is told by the editor's event, not by a new object.
        EventBus.getDefault().removeStickyEvent(LargeBitmapChangedEvent.class);
        ScreenViews.tap(filters.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(EventBus.getDefault().getStickyEvent(LargeBitmapChangedEvent.class));
        assertEquals(1, MasterImage.instance.saveManager.filters.size());
        FilterRepresentation step = (FilterRepresentation) MasterImage.instance.saveManager.filters.get(0);
        assertEquals(mono, step.name);
        assertEquals(10, step.level);
        Bitmap edited = MasterImage.instance.largeBitmap;
        assertTrue(edited.sameAs(preview));
        assertTrue(editor.saveMenuItem.isEnabled());
        double[] on = seenEditWords();
        for (int i = 0; i < on.length; i++) {
            cn.taltenex.mercury.account.login.PhoneCodeLoginTest.assertOffShowsDimmer(new String[] {"Reset history", "Save", "Reset", "Compare"}[i], off[i], on[i]);
        }
        assertEquals(View.VISIBLE, editor.imageShowFilter.getVisibility());
        // The main picture shows the edit; Compare, held, shows the original (blue) until it is let go.
        assertTrue(session.shown().sameAs(edited));
        int held = session.holding(editor.compareButton, session::shown).getPixel(200, 150);
        assertTrue(Integer.toHexString(held), Color.blue(held) > 200 && Color.red(held) < 50);
        assertTrue(session.shown().sameAs(edited));

        // Saved, the picture goes back to the viewer, which puts it in the photo's place.
        Bitmap saved = session.save();
        int pixel = saved.getPixel(200, 150);
        // Mono takes the blue picture to a dark grey (its luminance), through the look's lookup table.
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) < 60 && Math.abs(Color.red(pixel) - Color.blue(pixel)) < 6
                && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 6);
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
        ScreenViews.tap(filters.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MasterImage.instance.saveManager.filters.isEmpty());
        assertSame(before, MasterImage.instance.largeBitmap);
        assertFalse(editor.saveMenuItem.isEnabled());
        assertNull(editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
