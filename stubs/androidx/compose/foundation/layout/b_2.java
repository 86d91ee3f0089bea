// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; the padding modifiers (h, i, j, k, l, m) add the padding they give
// (PaddingElement), the offsets (f, g) hand the incoming modifier on.
package androidx.compose.foundation.layout;

public class b_2 {
    public Object b;
    public Object f;
    public Object h;
    public Object n;
    public b_2() {}
    public static <T> T a(float p0, float p1, int p2) { return null; }
    public static J0.Modifier f(Object p0, Object p1) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier g(Object p0, float p1, float p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** padding(paddingValues). */
    public static J0.Modifier h(Object p0, Object p1) { return PaddingElement.on(p0, p1); }
    /** padding(all). */
    public static J0.Modifier i(Object p0, float p1) { return PaddingElement.on(p0, p1, p1, p1, p1); }
    /** padding(horizontal, vertical) with its defaults mask. */
    public static J0.Modifier k(Object p0, float p1, float p2, int p3) { return j(p0, (p3 & 1) != 0 ? 0 : p1, (p3 & 2) != 0 ? 0 : p2); }
    /** padding(start, top, end, bottom). */
    public static J0.Modifier l(Object p0, float p1, float p2, float p3, float p4) { return PaddingElement.on(p0, p1, p2, p3, p4); }
    /** padding(start, top, end, bottom) with its defaults mask. */
    public static J0.Modifier m(Object p0, float p1, float p2, float p3, float p4, int p5) { return PaddingElement.on(p0, p1, p2, p3, p4, p5); }
    /** padding(horizontal, vertical); the int form is how the Kotlin callers write the dp values. */
    public static J0.Modifier j(Object p0, float p1, float p2) { return PaddingElement.on(p0, p1, p2, p1, p2); }
    public static J0.Modifier j(Object p0, int p1, int p2) { return j(p0, (float) p1, (float) p2); }
}
