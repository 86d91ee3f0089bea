// Stand-in for androidx.compose.ui.draw.ShadowKt (Modifier.shadow) under its minified name (plain stand-in
// runtime): e(modifier, elevation, shape, color, mask). The stand-in host draws no shadows, so the
// modifier chain is handed on unchanged, as the runtime's other draw-only modifiers do.
package app.misc;

public class j5_2 {
    public j5_2() {}

    public static J0.Modifier e(Object modifier, float elevation, Object shape, long color, int mask) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
