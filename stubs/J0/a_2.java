// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class a_2 {
    /** materializeModifier(composer, modifier) as R8 left it: (modifier, composer). */
    public static J0.Modifier d(Object modifier, Object composer) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    /** Modifier.composed(factory) as R8 left it: (modifier, factory). The stand-in runtime resolves no composed
     *  modifiers (nodes are plain views), so the chain is kept as it is, as materialize above does. */
    public static J0.Modifier b(Object modifier, Object factory) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public static <T> T c(Object p0, Object p1) { return null; }
}
