// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; the size modifiers (b height, h and n width, j size, k width and height) add the
// size they give (SizeElement), the others (fill, size bounds) hand the incoming modifier on.
package androidx.compose.foundation.layout;

public class c_2 {
    /** fillMaxWidth, fillMaxHeight and fillMaxSize elements (the plain host ignores sizes). */
    public static androidx.compose.foundation.layout.FillElement a = new FillElement();
    public static Object b = new FillElement();
    public static androidx.compose.foundation.layout.FillElement c = new FillElement();
    public c_2() {}
    public static J0.Modifier b(Object p0, float p1) { return SizeElement.on(p0, Float.NaN, p1); }
    public static J0.Modifier d(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** heightIn(min, max) with its defaults mask. */
    public static J0.Modifier e(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** A one-size modifier (the width of the Me screen's device card). */
    public static J0.Modifier h(Object p0, float p1) { return SizeElement.on(p0, p1, Float.NaN); }
    public static J0.Modifier j(Object p0, float p1) { return SizeElement.on(p0, p1, p1); }
    public static J0.Modifier k(Object p0, float p1, float p2) { return SizeElement.on(p0, p1, p2); }
    public static J0.Modifier m(Object p0, float p1, int p2, float p3, int p4) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier n(Object p0, float p1) { return SizeElement.on(p0, p1, Float.NaN); }
    public static J0.Modifier o(Object p0, int p1, int p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier p(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier q(Object p0, Object p1, int p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier r(Object p0, Object p1, int p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier s(Object p0) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** widthIn(min, max) with its defaults mask. */
    public static J0.Modifier i(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
}
