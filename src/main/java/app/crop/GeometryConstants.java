/*
 * Shared sentinel rectangle whose four edges are all -1.
 */
package app.crop;

import android.graphics.Rect;

public abstract class GeometryConstants {

    public static final android.graphics.Rect EMPTY_RECT = new Rect(-1 , -1, -1, -1);
}
