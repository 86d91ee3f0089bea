// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.layout;

public class LayoutIdKt {
    public LayoutIdKt() {}
    /** Modifier.layoutId(id): the modifier with a LayoutIdElement at its end. */
    public static <T> T layoutId(Object p0, Object p1) { return (T) LayoutIdElement.on(p0, p1); }
}
