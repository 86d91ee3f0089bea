// Stand-in for kotlin.ranges.RangesKt under a renamed name: hands on to the real function.
package common;

public final class Ranges {
    private Ranges() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
