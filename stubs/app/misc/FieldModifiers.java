// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class FieldModifiers {
    public FieldModifiers() {}
    public static void checkIndex(int p0, int p1) { }
    public static void checkRange(int p0, int p1, int p2) { }
    /** Modifier.clip(shape): the plain host draws no shapes, so the modifier is handed back as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T clipped(Object p0, Object p1) { return (T) p0; }
    public static <T> T outOfBoundsMessage(int p0, int p1, String p2) { return null; }
    public static <T> T size(Object p0, Object p1) { return null; }
    /** Modifier.windowInsetsPadding(insets): the plain host has no system bars, so the chain is kept as it is. */
    public static J0.Modifier modify(Object modifier, Object insets) { return androidx.compose.ui.CombinedModifier.of(modifier); }
}
