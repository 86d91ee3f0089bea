// Stand-in for Compose's Modifier.alpha (androidx.compose.ui.draw.AlphaKt) under another invented name
// (plain stand-in runtime): hands on to common.AlphaModifier; the plain host draws no alpha.
package common;

public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static J0.Modifier alpha(Object modifier, float alpha) {
        return androidx.compose.ui.CombinedModifier.of(AlphaModifier.alpha(modifier, alpha));
    }
}
