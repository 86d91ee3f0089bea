// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool under an invented name:
// release hands a bitmap back to the pool.
package app.bitmap;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void release(Bitmap bitmap);
}
