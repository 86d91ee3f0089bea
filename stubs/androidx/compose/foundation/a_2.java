// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; the modifier functions (padding, size, fill, background) hand the
// incoming modifier on, since the plain host ignores sizes and paddings.
package androidx.compose.foundation;

public class a_2 {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static J0.o f(Object modifier, boolean enabled, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return ((J0.o) modifier).j(new androidx.compose.ui.ClickableElement(on, (kotlin.jvm.functions.Function0) onClick));
    }
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public <T> T b() { return null; }
    public static <T> T b(Object p0, Object p1, Object p2) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T c(Object p0) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
    public static <T> T e(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6) { return null; }
}
