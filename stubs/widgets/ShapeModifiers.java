// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package widgets;

public class ShapeModifiers {
    public ShapeModifiers() {}
    /** Modifier.border(width.dp, color, shape): the plain host draws no borders, so the chain goes on. */
    public static J0.Modifier border(Object modifier, float width, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
