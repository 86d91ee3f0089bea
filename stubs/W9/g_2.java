// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (Material) under its minified name: the
// real drawable.
package W9;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class g_2 extends MaterialShapeDrawable {
    public g_2() {
        super();
    }

    public g_2(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    /** initializeElevationOverlay(context): the elevation overlay colours of the context's theme. */
    public void i(Context context) {
        initializeElevationOverlay(context);
    }
}
