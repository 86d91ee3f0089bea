// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; the modifier functions (background, border and the like) hand the
// incoming modifier on, since the plain host draws none of them.
package androidx.compose.foundation;

public class a_2 {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static J0.Modifier f(Object modifier, boolean enabled, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return ((J0.o) modifier).j(new androidx.compose.ui.ClickableElement(on, (kotlin.jvm.functions.Function0) onClick));
    }
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public <T> T b() { return null; }
    public static J0.Modifier b(Object p0, Object p1, Object p2) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier c(Object p0) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** Modifier.background(brush, shape, alpha) with its defaults mask: the plain host ignores backgrounds, so the modifier is handed on. */
    public static J0.Modifier a(Object modifier, Object brush, Object shape, int mask) { return androidx.compose.ui.CombinedModifier.of(modifier); }
    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick) with its defaults mask (bit 2 = enabled). */
    public static J0.Modifier e(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        return ((J0.o) modifier).j(new androidx.compose.ui.ClickableElement(on, (kotlin.jvm.functions.Function0) onClick));
    }
    /** Modifier.combinedClickable(interactionSource, indication, onLongClick, onClick) with its defaults mask: the plain host delivers taps, so the click is what it keeps. */
    public static J0.Modifier h(Object modifier, Object interactionSource, Object onLongClick, Object onClick, int mask) {
        return ((J0.o) modifier).j(new androidx.compose.ui.ClickableElement(true, (kotlin.jvm.functions.Function0) onClick));
    }
}
