// Stand-in for kotlin.ranges.RangesKt (coerceIn, coerceAtMost, coerceAtLeast) under an invented name (R8-merged):
// hands on to the real functions.
package app.misc;

import kotlin.ranges.RangesKt;

public final class FloatClamper {
    private FloatClamper() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float limit(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float offsetX(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float max(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float atMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float atLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
