// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; the modifier functions (padding, size, fill, background) hand the
// incoming modifier on, since the plain host ignores sizes and paddings.
package androidx.compose.foundation.layout;

public class c_2 {
    public static androidx.compose.foundation.layout.FillElement a;
    public static Object b;
    public static androidx.compose.foundation.layout.FillElement c;
    public c_2() {}
    public static <T> T b(Object p0, float p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T d(Object p0, float p1, float p2, int p3) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T e(Object p0, float p1, int p2, int p3) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T j(Object p0, float p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T k(Object p0, float p1, float p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T m(Object p0, float p1, int p2, float p3, int p4) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T n(Object p0, float p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T o(Object p0, int p1, int p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T p(Object p0, float p1, float p2, int p3) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T q(Object p0, Object p1, int p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T r(Object p0, Object p1, int p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T s(Object p0) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
}
