// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation;

public class d_2 {
    public d_2() {}
    /** Modifier.focusable(enabled, interactionSource): the modifier as given (the host's field takes the focus itself). */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0, boolean p1, Object p2) { return (T) p0; }
}
