// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class ButtonScopeImpl {
    public static layout.ButtonScopeImpl INSTANCE;
    static {
        INSTANCE = new ButtonScopeImpl();
    }
    public ButtonScopeImpl() {}
    /** RowScope.weight(1f, fill = true). */
    public J0.Modifier fill(Object modifier) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    /** RowScope.weight(1f, fill). */
    public J0.Modifier weight(Object modifier, boolean fill) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
