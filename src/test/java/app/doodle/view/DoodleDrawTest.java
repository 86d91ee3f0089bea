package app.doodle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ViewGroup;

import app.doodle.ControlItem;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.ralsadex.photos.editor.EditorSession;
import com.ralsadex.photos.editor.ResourceIds;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;
import com.ralsadex.photos.editor.doodle.DoodleView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photo.editor.control.MasterImage;

/**
 * H12: the photo editor's doodle page (PhotoEditorActivity, opened from the viewer's edit button on a photo tapped on
 * the Gallery tab; DoodleFragment): the user picks red and
 * draws a stroke across the picture; confirming hands the stroke to the picture and the save, and
 * a stroke taken back with the toolbar's undo, tapped while the page is open, leaves the picture as it was.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): see EditorSession.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"app.doodle.view.DoodleDrawTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DoodleDrawTest {
    private EditorSession session;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        session = new EditorSession(picture);
    }

    @After
    public void closeEditor() {
        session.close();
    }

    @Test
    public void aRedStrokeIsDrawnOntoTheShownAndSavedPicture() throws Exception {
        session.open(session.editor.doodleButton);
        DoodleFragment doodle = (DoodleFragment) session.editor.currentFragment;
        ViewGroup swatches = (ViewGroup) doodle.stylePanel.getChildAt(0);
        ScreenViews.tap(swatches.getChildAt(2));
        session.drawFrame();
        DoodleView canvas = doodle.doodleView;
        // across the middle of the picture, which the view shows at 0.8 times its size
        session.drag(canvas, canvas.getWidth() / 2f - 75, canvas.getHeight() / 2f, 150, 0);
        assertEquals(1, canvas.allDoodleItems.size());

        ScreenViews.tap(doodle.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        DoodleLayer layer = (DoodleLayer) MasterImage.instance.saveManager.filters.get(0);
        ControlItem stroke = (ControlItem) layer.strokes.get(0);
        assertEquals(1, stroke.type);
        assertEquals(Color.RED, stroke.paint.getColor());
        RectF drawn = new RectF();
        stroke.path.computeBounds(drawn, true);
        assertEquals(150f, drawn.top, 0.5f);
        assertTrue(drawn.left < 200 && drawn.right > 250);
        Bitmap shown = MasterImage.instance.largeBitmap;
        assertEquals(400, shown.getWidth());
        // Robolectric's (legacy) graphics record on the picture the path drawn onto it
        assertTrue(shadowOf(shown).getDescription().contains("Path [Point(" + drawn.left + ",150.0"));
        assertTrue(shadowOf(session.shown()).getDescription().contains("Path [Point(" + drawn.left + ",150.0")); // the main picture

        Bitmap saved = session.save();
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }

    @Test
    public void anUndoneStrokeLeavesThePictureAsItWas() throws Exception {
        Bitmap before = MasterImage.instance.largeBitmap;
        session.open(session.editor.doodleButton);
        DoodleFragment doodle = (DoodleFragment) session.editor.currentFragment;
        session.drawFrame();
        DoodleView canvas = doodle.doodleView;
        session.drag(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 0, 60);
        assertEquals(1, canvas.allDoodleItems.size());
        // the undo the page puts in the toolbar, above the page
        ScreenViews.tap(session.editor.toolbar.findViewById(ResourceIds.id.backward));
        assertTrue(canvas.allDoodleItems.isEmpty());
        assertEquals(1, canvas.extraItems.size());

        ScreenViews.tap(doodle.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MasterImage.instance.saveManager.filters.isEmpty());
        assertSame(before, MasterImage.instance.largeBitmap);
        assertFalse(session.editor.fragmentShown);
    }
}
