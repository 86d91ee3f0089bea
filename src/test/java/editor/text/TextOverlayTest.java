package editor.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.ralsadex.photos.editor.EditorSession;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.ShadowPhotoEditorActivity;
import com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;
import com.ralsadex.photos.editor.text.floatingeditor.FloatEditorActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import photo.editor.control.MasterImage;

/**
 * H13: the photo editor's text page (PhotoEditorActivity, opened from the viewer's edit button on a photo tapped on
 * the Gallery tab; TextEditorFragment): the user taps the
 * text placed on the picture, types new words in FloatEditorActivity and confirms; the words are
 * drawn onto the shown picture and handed to the save; words cleared before submitting give way to
 * the default text.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): see EditorSession.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        ShadowPhotoEditorActivity.class, ShadowNativeInferenceInterface.class},
        instrumentedPackages = {"editor.text.TextOverlayTest"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TextOverlayTest {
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
    public void aTypedWordsAreDrawnOntoTheShownAndSavedPicture() throws Exception {
        session.open(session.editor.textButton);
        TextEditorFragment text = (TextEditorFragment) session.editor.currentFragment;
        TextDelegate delegate = text.textDelegate;
        session.drawFrame();
        session.tap(text.imageView, text.imageView.getWidth() / 2f, text.imageView.getHeight() / 2f);
        Intent edit = shadowOf(session.editor).getNextStartedActivity();
        assertEquals(FloatEditorActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<FloatEditorActivity> typing = Robolectric.buildActivity(FloatEditorActivity.class, edit).setup();
        typing.get().textInput.setText("Hello glasses");
        ScreenViews.tap(typing.get().dialog.findViewById(R.id.iv_submit));
        assertTrue(typing.get().isFinishing());
        typing.pause().stop().destroy();
        assertEquals("Hello glasses", delegate.currentConfig.text);

        ScreenViews.tap(text.controlView.proveButton);
        shadowOf(Looper.getMainLooper()).idle();

        // drawn onto the shown picture, and kept for the save to draw onto the full picture
        ShadowCanvas onPicture = shadowOf(delegate.scratchCanvas);
        assertEquals(1, onPicture.getTextHistoryCount());
        assertEquals("Hello glasses", onPicture.getDrawnTextEvent(0).text);
        assertEquals(text.imageView.getImageBitmap(), MasterImage.instance.largeBitmap);
        TextRenderer overlay = (TextRenderer) MasterImage.instance.saveManager.filters.get(0);
        assertEquals("Hello glasses", ((TextDialogConfig) overlay.configs.get(0)).text);

        Bitmap saved = session.save();
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }

    /**
     * A background style picked for the words (the under-colour bar's fourth swatch) is still the one picked after the
     * phone turns and the editor is drawn anew.
     */
    @Test
    public void thePickedBackgroundStyleStaysPickedWhenThePhoneTurns() throws Exception {
        session.open(session.editor.textButton);
        TextEditorFragment text = (TextEditorFragment) session.editor.currentFragment;
        session.drawFrame();
        ViewGroup under = (ViewGroup) text.textColorBgContainer.getChildAt(0);
        ScreenViews.tap(under.getChildAt(3));
        assertTrue(under.getChildAt(3).isSelected());

        session.controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorFragment turned = (TextEditorFragment) session.controller.get().currentFragment;
        ViewGroup underAfter = (ViewGroup) turned.textColorBgContainer.getChildAt(0);
        assertTrue("the background style is not picked after the turn", underAfter.getChildAt(3).isSelected());
    }

    @Test
    public void clearedWordsFallBackToTheDefaultText() throws Exception {
        session.open(session.editor.textButton);
        TextEditorFragment text = (TextEditorFragment) session.editor.currentFragment;
        session.drawFrame();
        session.tap(text.imageView, text.imageView.getWidth() / 2f, text.imageView.getHeight() / 2f);
        Intent edit = shadowOf(session.editor).getNextStartedActivity();

        ActivityController<FloatEditorActivity> typing = Robolectric.buildActivity(FloatEditorActivity.class, edit).setup();
        typing.get().textInput.setText("Hello");
        assertEquals("Hello", text.textDelegate.currentConfig.text);
        ScreenViews.tap(typing.get().dialog.findViewById(R.id.clear));
        ScreenViews.tap(typing.get().dialog.findViewById(R.id.iv_submit));
        typing.pause().stop().destroy();

        assertEquals(session.editor.getString(R.string.text_input_default), text.textDelegate.currentConfig.text);
        assertNull(FloatEditorActivity.pendingRequest);
    }
}
