// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.layout;

public class a_2 {
    public a_2() {}
    /** Measurable.layoutId (getLayoutId): the id Modifier.layoutId gave the measurable, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0) { return (T) LayoutIdElement.of(p0); }
    public static <T> T b(Object p0, Object p1) { return null; }
    /** Modifier.layoutId(id). */
    @SuppressWarnings("unchecked")
    public static <T> T c(Object p0, String p1) { return (T) LayoutIdElement.on(p0, p1); }
    /** Modifier.onGloballyPositioned(onGloballyPositioned): the plain host reports no positions, so the chain is kept as it is. */
    public static J0.Modifier e(Object p0, Object p1) { return androidx.compose.ui.CombinedModifier.of(p0); }
}
