package editing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;

import events.LargeBitmapReadyEvent;
import events.SmallBitmapReadyEvent;

import imaging.BitmapLoader;

import org.greenrobot.eventbus.EventBus;

import photo.editor.control.MasterImage;

/**
 * Loads the picture to edit into the activity's MasterImage (original, large and small bitmaps),
 * then posts the sticky ready events the image views wait for and lets touches through.
 */
public final class ImageLoadTask extends AsyncTask<Activity, Void, Boolean> {
    public static final int MAX_SIDE = 2048;
    public final PhotoEditorActivity activity;

    public ImageLoadTask(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Activity... params) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Rect bounds = new Rect();
        Bitmap bitmap = BitmapLoader.load(activity.photoSource.uri, activity, MAX_SIDE, options, bounds, null);
        if (bitmap == null) {
            return Boolean.FALSE;
        }
        MasterImage image = activity.imageEditor;
        synchronized (image) {
            image.bounds = bounds;
            image.originalBitmap = bitmap;
            image.largeBitmap = image.bitmapProcessor.copyBitmap(bitmap);
            image.updateSmallBitmap();
        }
        // The filter families the filters page applies (colour looks, style transfer) are made ready here, off the
        // main thread; nothing else calls their init.
        for (app.filter.ImageFilter filter : app.filter.FilterRegistry.INSTANCE.filters) {
            filter.init(activity.getApplicationContext());
        }
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (!loaded) {
            Toast.makeText(activity, R.string.editor_load_failed, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        activity.editorReady = true;
        EventBus.getDefault().postSticky(new LargeBitmapReadyEvent());
        EventBus.getDefault().postSticky(new SmallBitmapReadyEvent());
    }
}
