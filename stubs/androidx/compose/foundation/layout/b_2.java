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
    public static <T> T f(Object p0, Object p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T g(Object p0, float p1, float p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T h(Object p0, Object p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T i(Object p0, float p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T k(Object p0, float p1, float p2, int p3) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T l(Object p0, float p1, float p2, float p3, float p4) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T m(Object p0, float p1, float p2, float p3, float p4, int p5) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
}
