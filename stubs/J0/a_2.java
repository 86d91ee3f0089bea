// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class a_2 {
    /** materializeModifier(composer, modifier) as R8 left it: (modifier, composer). */
    public static J0.Modifier d(Object modifier, Object composer) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public static <T> T c(Object p0, Object p1) { return null; }
}
