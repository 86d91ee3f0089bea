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
    private EditorSession session;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        if (session != null) session.close();
    }

    @Test
    public void autoColourIsAppliedAsAnEditStepAndSaved() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(90, 60, 40));
        session = new EditorSession(source);
        PhotoEditorActivity editor = session.editor;

        autoColour(editor);
        assertEquals(1, MasterImage.instance.saveManager.filters.size());
        assertTrue(MasterImage.instance.saveManager.filters.get(0) instanceof ImageFilterAutoColor);
        assertTrue(editor.saveMenuItem.isEnabled());
        assertEquals(null, editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        Bitmap saved = session.save();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1000, session.edit.requestCode);
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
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

    /** Opens the adjust page, turns automatic colour on and confirms. */
    private static void autoColour(PhotoEditorActivity editor) {
        GlassesLink.tap(editor.adjustButton);
        shadowOf(Looper.getMainLooper()).idle();
        AdjustCurvesFragment curves = (AdjustCurvesFragment) editor.currentFragment;
        GlassesLink.tap(curves.requireView().findViewById(R.id.filterview_auto));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(curves.autoColorButton.isSelected());
        GlassesLink.tap(curves.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
