// Stand-in for Lottie's com.airbnb.lottie.utils.MiscUtils under a renamed name (Lottie is not served): lerp, clamp, POINT.
package utils;

import android.graphics.PointF;

public final class MathUtils {
    public static final PointF POINT = new PointF();

    private MathUtils() {
    }

    public static float lerp(float a, float b, float percentage) {
        return a + percentage * (b - a);
    }

    public static int lerp(int a, int b, float percentage) {
        return (int) (a + percentage * (b - a));
    }

    public static float clamp(float number, float min, float max) {
        return Math.max(min, Math.min(max, number));
    }
}
