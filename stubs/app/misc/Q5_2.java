// Stand-in for kotlin.ranges.RangesKt under its minified name (R8): hands on to the real functions.
package app.misc;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Q5_2 {
    private Q5_2() {
    }

    // coerceAtLeast(Float)
    public static float a(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    // coerceAtLeast(Long)
    public static long b(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    // coerceIn(Float)
    public static float f(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    // coerceIn(Int)
    public static int g(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    // coerceIn(Comparable)
    public static Object i(Object value, Object minimum, Object maximum) {
        return RangesKt.coerceIn((Comparable) value, (Comparable) minimum, (Comparable) maximum);
    }

    // until
    public static IntRange o(int from, int to) {
        return RangesKt.until(from, to);
    }
}
