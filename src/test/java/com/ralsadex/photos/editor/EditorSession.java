package com.ralsadex.photos.editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The photo editor opened on a picture file in dir, driven as the user and the display drive it:
 * waits for the picture to load, draws frames, drags a finger, taps save. Close it in @After.
 */
public final class EditorSession {
    public final File dir;
    public final ActivityController<PhotoEditorActivity> controller;
    public final PhotoEditorActivity editor;

    public EditorSession(File dir, Bitmap picture) throws IOException, InterruptedException {
        this.dir = dir;
        File photo = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).setData(Uri.fromFile(photo));
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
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
        toolButton.performClick();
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

    /** A finger tapping (x, y) of view. */
    public void tap(View view, float x, float y) {
        drag(view, x, y, 0, 0);
    }

    /** Taps save in the editor's menu (the phone has room) and returns the picture the editor wrote to the media store. */
    public Bitmap save() throws InterruptedException {
        ShadowStatFs.registerStats(dir, 100000, 100000, 100000);
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), saved);
        shadowOf(editor).clickMenuItem(R.id.saveButton);
        await(editor::isFinishing);
        return BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
    }

    public void close() {
        controller.pause().stop().destroy();
        com.ralsadex.tst.styletransferlib.ShadowNativeInferenceInterface.reset();
    }
}
