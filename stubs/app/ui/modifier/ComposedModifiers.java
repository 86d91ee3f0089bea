// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.modifier;

public class ComposedModifiers {
    public ComposedModifiers() {}
    public static <T> T materialize(Object p0, Object p1) { return null; }
}
