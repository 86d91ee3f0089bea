// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class FieldModifiers {
    public FieldModifiers() {}
    /** Guava's Preconditions.checkElementIndex: index must lie in [0, size). */
    public static void checkIndex(int p0, int p1) { com.google.common.base.Preconditions.checkElementIndex(p0, p1); }
    /** Guava's Preconditions.checkPositionIndexes: 0 <= start <= end <= size. */
    public static void checkRange(int p0, int p1, int p2) { com.google.common.base.Preconditions.checkPositionIndexes(p0, p1, p2); }
    /** Modifier.clip(shape): the plain host draws no shapes, so the modifier is handed back as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T clipped(Object p0, Object p1) { return (T) p0; }
    /** Guava's Preconditions.badPositionIndex: the message for a position index outside [0, size]. */
    public static String outOfBoundsMessage(int p0, int p1, String p2) {
        if (p0 < 0) {
            return String.format("%s (%s) must not be negative", p2, p0);
        }
        if (p1 < 0) {
            throw new IllegalArgumentException("negative size: " + p1);
        }
        return String.format("%s (%s) must not be greater than size (%s)", p2, p0, p1);
    }
    public static <T> T size(Object p0, Object p1) { return null; }
    /** Modifier.windowInsetsPadding(insets): the plain host has no system bars, so the chain is kept as it is. */
    public static J0.Modifier modify(Object modifier, Object insets) { return androidx.compose.ui.CombinedModifier.of(modifier); }
}
