// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide) under its minified name (R8):
// the real interface; a = put.
package O7;

import android.graphics.Bitmap;

public interface a_2 extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    default void a(Bitmap bitmap) {
        put(bitmap);
    }
}
