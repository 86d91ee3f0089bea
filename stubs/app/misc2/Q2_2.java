// Stand-in for Compose foundation's BorderKt under its minified name in an invented package (R8 + renamer):
// b(modifier, width, color, shape) = Modifier.border; the plain stand-in runtime draws no borders.
package app.misc2;

public final class Q2_2 {
    private Q2_2() {
    }

    /** CornerRadius shrunk by a stroke width: both packed radii (x high, y low) less by, not below 0. */
    public static long c(long radius, float by) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - by);
        float y = Math.max(0f, Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL)) - by);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static J0.Modifier b(Object modifier, float width, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
