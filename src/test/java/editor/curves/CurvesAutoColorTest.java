package editor.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.ralsadex.photos.editor.EditorSession;
import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ralsadex.photos.editor.adjust.ImageFilterAutoColor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import photo.editor.control.MasterImage;

/**
 * H14 (curves): in the photo editor (PhotoEditorActivity, opened from the viewer's edit button on a photo tapped on the
 * Gallery tab) the user opens the adjust page (AdjustCurvesFragment), turns automatic colour on with its button and
 * confirms: the adjustment becomes an edit step of the picture, so save is enabled, and the page closes; saved, the
 * result goes back to the viewer (request code 1000), which puts the picture in the photo's place. Reset, confirmed,
 * takes the edit back.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): see EditorSession.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"editor.curves.CurvesAutoColorTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CurvesAutoColorTest {
    private static final int BLUE = 0xFF285BC8;
    private EditorSession session;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        if (session != null) session.close();
    }

    /**
     * The adjust page opens on the photo as it is; a tap on Exposure shows its value and changes nothing (confirmed,
     * there is no edit to save); a drag on its bar shows the change, which confirmed becomes the editor's picture.
     * Auto colour then takes that picture, in its own colours, to grey (each channel to the mean of the three), which
     * is what is saved.
     */
    @Test
    public void autoColourIsAppliedAsAnEditStepAndSaved() throws Exception {
        Bitmap source = Bitmap.createBitmap(1920, 1440, Bitmap.Config.ARGB_8888);
        source.eraseColor(BLUE);
        session = new EditorSession(source);
        PhotoEditorActivity editor = session.editor;

        session.open(editor.adjustButton);
        AdjustCurvesFragment adjust = (AdjustCurvesFragment) editor.currentFragment;
        assertColour(BLUE, shown(adjust));
        ScreenViews.tap(adjust.requireView(), "Exposure");
        assertEquals("0", adjust.seekbarValue.getText().toString());
        assertColour(BLUE, shown(adjust));
        ScreenViews.tap(adjust.controlView.proveButton);
        assertTrue(MasterImage.instance.saveManager.filters.isEmpty());
        assertFalse(editor.saveMenuItem.isEnabled());

        session.open(editor.adjustButton);
        adjust = (AdjustCurvesFragment) editor.currentFragment;
        ScreenViews.tap(adjust.requireView(), "Exposure");
        ScreenViews.swipe(adjust.seekBar, adjust.seekBar.getWidth() / 4f, 0);
        int exposed = shown(adjust);
        // brighter, and still blue
        assertTrue(Integer.toHexString(exposed), Color.green(exposed) > 110 && Color.blue(exposed) > Color.red(exposed) + 100);
        ScreenViews.tap(adjust.controlView.proveButton);
        assertColour(exposed, MasterImage.instance.largeBitmap.getPixel(960, 720));
        assertColour(exposed, session.shown().getPixel(960, 720)); // the main picture

        autoColour(editor);
        assertEquals(2, MasterImage.instance.saveManager.filters.size());
        assertTrue(MasterImage.instance.saveManager.filters.get(1) instanceof ImageFilterAutoColor);
        assertTrue(editor.saveMenuItem.isEnabled());
        assertEquals(null, editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        Bitmap saved = session.save();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1000, session.edit.requestCode);
        assertEquals(1920, saved.getWidth());
        assertEquals(1440, saved.getHeight());
        int grey = (Color.red(exposed) + Color.green(exposed) + Color.blue(exposed)) / 3;
        assertColour(Color.rgb(grey, grey, grey), saved.getPixel(960, 720));
    }

    /** Runs after the saving test (the name sorts after it): see EditorSession. */
    @Test
    public void resetTakesTheEditBack() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(90, 60, 40));
        session = new EditorSession(source);
        PhotoEditorActivity editor = session.editor;
        autoColour(editor);
        assertTrue(editor.resetButton.isEnabled());

        GlassesLink.tap(editor.resetButton);
        shadowOf(Looper.getMainLooper()).idle();
        GlassesLink.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MasterImage.instance.saveManager.filters.isEmpty());
        assertFalse(editor.saveMenuItem.isEnabled());
        assertFalse(editor.resetButton.isEnabled());
    }

    /** Opens the adjust page, which shows the editor's picture in its own colours, turns automatic colour on and confirms. */
    private static void autoColour(PhotoEditorActivity editor) throws Exception {
        int picture = MasterImage.instance.largeBitmap.getPixel(0, 0);
        GlassesLink.tap(editor.adjustButton);
        shadowOf(Looper.getMainLooper()).idle();
        AdjustCurvesFragment curves = (AdjustCurvesFragment) editor.currentFragment;
        assertColour(picture, shown(curves));
        GlassesLink.tap(curves.requireView().findViewById(R.id.filterview_auto));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(curves.autoColorButton.isSelected());
        GlassesLink.tap(curves.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The adjust page's picture at its centre, once the renders asked for so far (one after another, off the main thread) are shown. */
    private static int shown(AdjustCurvesFragment adjust) throws Exception {
        CountDownLatch rendered = new CountDownLatch(1);
        MasterImage.instance.thumbnailPool.scheduleDirect(rendered::countDown);
        assertTrue(rendered.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap picture = adjust.renderer.getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** The colours match within JPEG's error. */
    private static void assertColour(int expected, int actual) {
        String both = Integer.toHexString(expected) + " / " + Integer.toHexString(actual);
        assertTrue(both, Math.abs(Color.red(expected) - Color.red(actual)) <= 3 && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3);
    }
}
