// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; a keeps no behaviour of its own, b is Modifier.onFocusChanged.
package androidx.compose.ui.focus;

public class a_2 {
    public a_2() {}
    public static <T> T a(Object p0, Object p1) { return null; }
    /** Modifier.onFocusChanged(callback) under its minified name. */
    public static <T> T b(Object p0, Object p1) { return FocusChangedModifierKt.onFocusChanged(p0, p1); }
}
