// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class l_2 implements o {
    /** Modifier.Companion, the empty modifier. */
    public static final l_2 a = new l_2();

    public J0.Modifier j(Object other) {
        return androidx.compose.ui.CombinedModifier.of(other);
    }
    public l_2() {}
}
