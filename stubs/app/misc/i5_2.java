// Stand-in for Compose's Modifier.scale (androidx.compose.ui.draw.ScaleKt) under a minified name (plain stand-in
// runtime): a(modifier, scaleX, scaleY); the plain host draws views unscaled, so the chain goes on.
package app.misc;

public final class i5_2 {
    private i5_2() {
    }

    public static J0.Modifier a(Object modifier, float scaleX, float scaleY) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
