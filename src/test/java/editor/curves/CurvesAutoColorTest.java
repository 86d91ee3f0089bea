package editor.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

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

import com.ralsadex.photos.editor.adjust.ImageFilterAutoColor;

import photo.editor.control.MasterImage;

/**
 * H14 (curves): in the photo editor (PhotoEditorActivity, opened on a picture) the user opens the adjust page
 * (AdjustCurvesFragment), turns automatic colour on with its button and confirms: the adjustment becomes an edit step
 * of the picture, so save is enabled, and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurvesAutoColorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<PhotoEditorActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void autoColourIsAppliedAsAnEditStep() throws Exception {
        File photo = tmp.newFile("photo.png");
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(90, 60, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent("com.ralsadex.photos.action.EDIT").setDataAndType(Uri.fromFile(photo), "image/*")
                .setClass(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        PhotoEditorActivity editor = controller.get();
        await(() -> editor.editorReady);

        editor.adjustButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdjustCurvesFragment curves = (AdjustCurvesFragment) editor.currentFragment;
        curves.requireView().findViewById(R.id.filterview_auto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(curves.autoColorButton.isSelected());
        curves.controlView.proveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, MasterImage.instance.saveManager.filters.size());
        assertTrue(MasterImage.instance.saveManager.filters.get(0) instanceof ImageFilterAutoColor);
        assertTrue(editor.saveMenuItem.isEnabled());
        assertEquals(null, editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
