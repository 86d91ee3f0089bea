// Stand-in for kotlin.math.MathKt under a renamed name (alias of pe.a_2): c = roundToInt(float).
package pe;

public final class MathUtils {
    private MathUtils() {
    }

    public static int c(float x) {
        return a_2.c(x);
    }
}
