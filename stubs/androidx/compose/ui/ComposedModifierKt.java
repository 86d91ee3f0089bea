// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui;

public class ComposedModifierKt {
    public ComposedModifierKt() {}
    public static <T> T materializeModifier(Object p0, Object p1) { return null; }
}
