// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation;

public class FoundationModifiers {
    public FoundationModifiers() {}
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask: a_2.f (its minified name). */
    public static <T> T clickable(Object p0, boolean p1, Object p2, Object p3, int p4) { return (T) a_2.f(p0, p1, p2, p3, p4); }
    /** Modifier.background(color, shape): a_2.b (its minified name). */
    public static androidx.compose.ui.Modifier background(Object modifier, Object color, Object shape) { return a_2.b(modifier, color, shape); }
}
