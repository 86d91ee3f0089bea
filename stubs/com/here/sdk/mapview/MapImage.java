// Stand-in for com.here.sdk.mapview.MapImage (HERE SDK, not served): a marker image.
package com.here.sdk.mapview;

import android.graphics.Bitmap;

public final class MapImage {
    public final Bitmap bitmap;

    public MapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
