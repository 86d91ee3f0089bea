// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ButtonScope {
    public ButtonScope() {}
    public static <T> T fill(Object p0) { return null; }
    /** RowScope.weight(1f) on the row's title item: the plain host lays rows out itself, so the chain goes on. */
    public static J0.Modifier rowItem(Object modifier) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    /** RowScope.weight(1f) as the Wi-Fi rows call it: the plain host lays rows out itself, so the chain goes on. */
    public static J0.Modifier modify(Object modifier) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
    /** RowScope.weight(1f) on a box that takes the row's remaining width: the plain host lays rows out itself, so the chain goes on. */
    public static J0.Modifier weight(Object modifier) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
