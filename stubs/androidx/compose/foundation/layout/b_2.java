// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; the modifier functions (padding, size, fill, background) hand the
// incoming modifier on, since the plain host ignores sizes and paddings.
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
    public static J0.Modifier h(Object p0, Object p1) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier i(Object p0, float p1) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier k(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier l(Object p0, float p1, float p2, float p3, float p4) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier m(Object p0, float p1, float p2, float p3, float p4, int p5) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** padding(horizontal, vertical); the int form is how the Kotlin callers write the dp values. */
    public static J0.Modifier j(Object p0, float p1, float p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier j(Object p0, int p1, int p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
}
