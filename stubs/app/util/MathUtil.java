// Stand-in for Lottie's MiscUtils under a renamed name (Lottie is not served): the shared scratch point.
package app.util;

import android.graphics.PointF;

public final class MathUtil {
    public static final PointF tempPoint = new PointF();

    private MathUtil() {
    }
}
