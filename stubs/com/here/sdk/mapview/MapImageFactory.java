// Stand-in for com.here.sdk.mapview.MapImageFactory (HERE SDK, not served): decodes a drawable resource.
package com.here.sdk.mapview;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

public final class MapImageFactory {
    public static MapImage fromResource(Resources resources, int resourceId) {
        return new MapImage(BitmapFactory.decodeResource(resources, resourceId));
    }
}
