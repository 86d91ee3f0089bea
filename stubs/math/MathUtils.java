// Stand-in for kotlin.math.MathKt under a renamed name: roundToInt hands on to the real function; round is rint.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    public static int roundToInt(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    public static double round(double x) {
        return Math.rint(x);
    }
}
