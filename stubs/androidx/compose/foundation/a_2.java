// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; a background adds a BackgroundElement, whose colour the ComposeView host paints
// under the node (as Modifier.background from Kotlin does); the other modifier functions (border and the like) hand the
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
    /** Modifier.background(color, shape): the colour (packed, boxed) painted under the node. */
    public static J0.Modifier b(Object p0, Object p1, Object p2) { return ground(p0, p1 instanceof Long ? (Long) p1 : 16L); }
    public static J0.Modifier c(Object p0) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** Modifier.background(brush, shape, alpha) with its defaults mask: a solid brush's colour painted as b's; a gradient the host does not draw. */
    public static J0.Modifier a(Object modifier, Object brush, Object shape, int mask) {
        return ground(modifier, brush instanceof graphics.GuidePageItem ? ((graphics.GuidePageItem) brush).value : 16L);
    }
    /** The modifier with a BackgroundElement of a packed sRGB colour; Color.Unspecified (16) or another colour space paints none. */
    private static J0.Modifier ground(Object modifier, long color) {
        if ((color & 0x3FL) != 0L) return androidx.compose.ui.CombinedModifier.of(modifier);
        return androidx.compose.ui.CombinedModifier.of((J0.o) modifier, new BackgroundElement((int) (color >>> 32)));
    }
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
