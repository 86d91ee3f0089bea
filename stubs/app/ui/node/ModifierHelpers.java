// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.node;

public class ModifierHelpers {
    public ModifierHelpers() {}
    public static <T> T findLocal(Object p0, Object p1) { return null; }
}
