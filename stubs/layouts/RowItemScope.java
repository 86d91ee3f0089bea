// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layouts;

public class RowItemScope {
    public static layouts.RowItemScope INSTANCE;
    public RowItemScope() {}
    /** RowScope.weight(1f, fill) on a modifier: the plain host lays rows out itself, so the chain goes on (static, so INSTANCE need not be set). */
    public static J0.Modifier weighted(Object modifier, boolean fill) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
