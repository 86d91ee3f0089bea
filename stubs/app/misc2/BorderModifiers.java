// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class BorderModifiers {
    public BorderModifiers() {}
    /** Modifier.border(width, color, shape): the plain host draws no borders, so the modifier chain goes on unchanged. */
    public static J0.Modifier border(Object modifier, int widthDp, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
