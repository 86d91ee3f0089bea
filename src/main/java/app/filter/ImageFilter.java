/*
 * Contract shared by filter engines: one-time init, apply, name resources and release.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageFilter {
    Bitmap applyFilter(int i, Bitmap bitmap);

    void init(Context context);

    int[] getNameResIds();

    void release();
}
