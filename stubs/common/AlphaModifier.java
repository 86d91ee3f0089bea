// Stand-in for Compose's Modifier.alpha (androidx.compose.ui.draw.AlphaKt) under an invented name (plain stand-in
// runtime): the plain host draws no alpha, so the modifier is kept as it is.
package common;

public class AlphaModifier {
    public static androidx.compose.ui.Modifier alpha(Object modifier, float alpha) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
