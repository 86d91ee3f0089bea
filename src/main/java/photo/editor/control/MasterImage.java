/*
 * Holds the editor's shared image state in one instance: the full-size working bitmap, a
 * 160-pixel-wide preview derived from it, and the observers and helpers used around them.
 * setFilteredImage takes each new result, refreshes the preview and posts sticky EventBus events,
 * so subscribers, even ones registering later, learn of both changes. The bitmap methods are
 * synchronized on the instance, so a swap and its preview update don't interleave with each other.
 */
package photo.editor.control;

import android.graphics.Bitmap;
import android.graphics.Rect;

import binding.BindingConstants;

import app.media3.BitmapCache;

import events.LargeBitmapChangedEvent;
import events.SmallBitmapChangedEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class MasterImage {
    public static final MasterImage instance = new MasterImage();
    public final ChangeObservable stateNotifier = new ChangeObservable();
    public Rect bounds;
    public Bitmap largeBitmap;
    public Bitmap smallBitmap;
    public Bitmap originalBitmap;

    public final ChangeObservable changeNotifier = new ChangeObservable();

    public final BindingConstants thumbnailPool = new BindingConstants();

    public final BitmapCache bitmapProcessor;
    public final SaveImageManager saveManager;

    public final BindingConstants historyStack;

    public final synchronized Bitmap getProcessedBitmap() {
        return bitmapProcessor.copyBitmap(largeBitmap);
    }

    public final synchronized void setFilteredImage(Bitmap bitmap) {
        // Unusable bitmaps are rejected and only logged, leaving the current large and small
        // bitmaps in place.
        if (BitmapCache.isUsable(bitmap)) {
            largeBitmap = bitmap;
            Timber.i("MasterImage", "large bitmap changed");
            EventBus.getDefault().postSticky(new LargeBitmapChangedEvent());
            updateSmallBitmap();
            Timber.i("MasterImage", "small bitmap changed");
            EventBus.getDefault().postSticky(new SmallBitmapChangedEvent());
        } else {
            Timber.e("MasterImage", "setFilteredImage filteredImage is null");
        }
    }

    // Scales the large bitmap down to a 160px wide preview, keeping the aspect ratio
    public final synchronized void updateSmallBitmap() {
        // For 4000 by 3000 the preview is 160 by 120; a very wide image such as 2000 by 10 gives
        // 0.8, which truncates to 0 and is skipped below, keeping the old preview.
        int height = (int) ((((float) 160) * ((float) largeBitmap.getHeight())) / ((float) largeBitmap.getWidth()));
        if (height <= 0) {
            Timber.w("MasterImage", "sh < 0! sw -> 160 sh -> " + height);
            return;
        }
        smallBitmap = Bitmap.createScaledBitmap(largeBitmap, 160, height, true);
    }

    public MasterImage() {
        bitmapProcessor = new BitmapCache(2);
        saveManager = SaveImageManager.instance;
        historyStack = new BindingConstants();
    }
}
