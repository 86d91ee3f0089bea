package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.ralsadex.photos.editor.EditorSession;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;
import com.ralsadex.photos.editor.view.CategoryTrackView;

import java.time.Duration;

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
 * H11: the photo editor's geometry page (PhotoEditorActivity, opened from the viewer's edit button on a photo tapped
 * on the Gallery tab; GeometryFragment): the user picks the 1:1 ratio and confirms, the editor shows the cropped
 * picture and saves it in the photo's place; or turns the picture a quarter and confirms, the editor shows it upright.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): see EditorSession.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"app.crop.GeometryCropTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GeometryCropTest {
    private EditorSession session;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        session = new EditorSession(picture);
    }

    @After
    public void closeEditor() {
        session.close();
    }

    @Test
    public void aSquareRatioCropsTheShownAndSavedPicture() throws Exception {
        session.open(session.editor.geometryButton);
        GeometryFragment geometry = (GeometryFragment) session.editor.currentFragment;
        CategoryTrackView ratios = (CategoryTrackView) geometry.panelContainer.getChildAt(0);
        ScreenViews.tap(ratios.container.findViewWithTag(CropRatio.RATIO_1_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        session.drawFrame();
        ScreenViews.tap(geometry.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        // the 1:1 frame is centred and the view zooms in 1.2 times, so 300 / 1.2 pixels a side
        Bitmap shown = MasterImage.instance.largeBitmap;
        assertTrue(session.shown().sameAs(shown)); // the main picture, 400 x 300 before
        assertEquals(250, shown.getWidth());
        assertEquals(250, shown.getHeight());
        assertEquals(1, MasterImage.instance.saveManager.filters.size());

        Bitmap saved = session.save();
        assertEquals(Activity.RESULT_OK, shadowOf(session.editor).getResultCode());
        assertEquals(250, saved.getWidth());
        assertEquals(250, saved.getHeight());
    }

    @Test
    public void quarterTurnStandsThePictureUpright() throws Exception {
        session.open(session.editor.geometryButton);
        GeometryFragment geometry = (GeometryFragment) session.editor.currentFragment;
        ScreenViews.tap(geometry.rotateButton);
        shadowOf(Looper.getMainLooper()).idle();
        session.drawFrame();
        // a second tap on rotate turns the picture a quarter, animated
        ScreenViews.tap(geometry.rotateButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("90°", geometry.indicatorText.getText().toString());
        session.drawFrame();
        ScreenViews.tap(geometry.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = MasterImage.instance.largeBitmap;
        assertTrue(session.shown().sameAs(shown)); // the main picture, 400 x 300 before
        assertEquals(300, shown.getWidth(), 1);
        assertEquals(400, shown.getHeight(), 1);
        RotateRepresentation turn = (RotateRepresentation) MasterImage.instance.saveManager.filters.get(0);
        assertEquals(90f, turn.degree, 0f);
    }
}
