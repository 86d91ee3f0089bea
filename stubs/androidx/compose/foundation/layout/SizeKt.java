// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; the size modifiers add the size they give (SizeElement), the others keep the modifier.
package androidx.compose.foundation.layout;

public class SizeKt {
    public static Object FillWholeMaxWidth;
    public SizeKt() {}
    public static androidx.compose.ui.Modifier height(Object p0, int p1) { return SizeElement.on(p0, Float.NaN, p1); }
    public static J0.Modifier size(Object p0, float p1) { return SizeElement.on(p0, p1, p1); }
    public static J0.Modifier widthIn(Object p0, float p1, int p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** SizeKt under R8's one-letter names (as c_2): b is height; k keeps the modifier. */
    public static J0.Modifier k(Object p0, float p1, int p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier b(Object p0, float p1) { return SizeElement.on(p0, Float.NaN, p1); }
}
