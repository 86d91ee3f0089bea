package com.ralsadex.photos.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.taltenex.mercury.gallery.database.DataContentProvider;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.x3.GalleryTabScreen;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The photo editor as the user reaches it: the Gallery tab on an imported photo (its gallery row and file), a tap on
 * its thumbnail, then the viewer's edit button; the editor opens on the content:// address the viewer sends. Then
 * driven as the user and the display drive it: draws frames, drags a finger, taps save (the result goes back to the
 * viewer, which puts the picture in the photo's place). Close it in @After.
 * Tests using it install TestAndroidKeyStore before the application starts (@BeforeClass) and run with
 * AppStartTest.ShadowMMKV and MainShellTabsTest.ShadowColorStateListInflaterCompat, each class
 * in a sandbox of its own: the viewer reads and writes through DatabaseComponent and DataContentProvider.CACHE_PATH,
 * which keep what the sandbox's first application had, so only the first test of a class can save.
 */
public final class EditorSession {
    public final GalleryTabScreen tab = new GalleryTabScreen();
    public final File photo = new File(MarsGallerySyncTask.Companion.buildPathByFileName(2, "IMG_1.jpg"));
    public final ActivityController<InternalPreviewActivity> viewer;
    public final ShadowActivity.IntentForResult edit;
    public final ActivityController<PhotoEditorActivity> controller;
    public final PhotoEditorActivity editor;

    public EditorSession(Bitmap picture) throws Exception {
        tab.imported(1, 1700000000000L, "image/jpeg", "IMG_1.jpg", 0);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        tab.open(1);
        tab.tapThumbnail(0);
        viewer = Robolectric.buildActivity(InternalPreviewActivity.class, tab.startedViewer()).setup();
        await(() -> viewer.get().mActionTitle2.getText().length() > 0); // the photo is shown, its time in the title
        cn.taltenex.mercury.ScreenViews.tap(viewer.get().mEditGroup);
        edit = shadowOf(viewer.get()).getNextStartedActivityForResult();
        assertEquals("com.ralsadex.photos.action.EDIT", edit.intent.getAction());
        // The implicit edit action resolves, through the manifest's intent filters, to the app's own editor.
        ResolveInfo handler = tab.app.getPackageManager().resolveActivity(edit.intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(PhotoEditorActivity.class.getName(), handler.activityInfo.name);
        controller = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent(edit.intent).setClassName(handler.activityInfo.packageName, handler.activityInfo.name)).setup();
        editor = controller.get();
        await(() -> editor.editorReady);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps one of the editor's tool buttons and lets the page open. */
    public void open(View toolButton) {
        cn.taltenex.mercury.ScreenViews.tap(toolButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the display does each frame: draws the window's views. */
    public void drawFrame() {
        View root = editor.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger put down at (x, y) of view, moved by (dx, dy) in steps and lifted. */
    public void drag(View view, float x, float y, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        float sx = at[0] + x;
        float sy = at[1] + y;
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, sx, sy, 0));
        for (int i = 1; i <= 10; i++) {
            editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, sx + dx * i / 10, sy + dy * i / 10, 0));
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, sx + dx, sy + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture the editor's main view (shown) draws on the next frame. */
    public Bitmap shown() {
        View view = editor.imageShowFilter;
        assertTrue(view.isShown());
        Bitmap[] drawn = new Bitmap[1];
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                drawn[0] = bitmap;
            }
        });
        return drawn[0];
    }

    /** A finger put down on view's centre and held there while during runs (its result returned), then lifted. */
    public <T> T holding(View view, Supplier<T> during) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        T seen = during.get();
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    /** A finger tapping (x, y) of view. */
    public void tap(View view, float x, float y) {
        drag(view, x, y, 0, 0);
    }

    /**
     * Taps save in the editor's menu (the phone has room: the editor checks the app's storage, the gallery's address
     * names no file path); the editor returns its result to the viewer, which puts the picture in the photo's place
     * (IMG_1_edit.jpg). Returns that picture.
     */
    public Bitmap save() throws InterruptedException {
        ShadowStatFs.registerStats(tab.app.getFilesDir(), 100000, 100000, 100000);
        shadowOf(editor).clickMenuItem(R.id.saveButton);
        await(editor::isFinishing);
        shadowOf(viewer.get()).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        File saved = new File(photo.getParentFile(), "IMG_1_edit.jpg");
        // The viewer renames the photo to IMG_1_edit.jpg, empties it and copies the editor's picture from the cache
        // file over it, then deletes the cache file: until then the new name may hold nothing or part of the picture.
        File edited = new File(DataContentProvider.CACHE_PATH + photo.getName());
        await(() -> saved.isFile() && !photo.exists() && !edited.exists());
        return BitmapFactory.decodeFile(saved.getPath());
    }

    public void close() {
        controller.pause().stop().destroy();
        viewer.pause().stop().destroy();
        tab.close();
        com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface.reset();
    }
}
