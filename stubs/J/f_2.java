// Stand-in for CameraX's TransformUtils (camera-core impl.utils) under its minified name (R8): a = the
// normalized rect (-1, -1, 1, 1).
package J;

import android.graphics.RectF;

public final class f_2 {
    public static final RectF a = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    private f_2() {
    }
}
