// Stand-in for kotlin.math.MathKt under its minified name (R8): c = roundToInt(float).
package pe;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int c(float x) {
        return MathKt.roundToInt(x);
    }
}
