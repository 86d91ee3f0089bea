// Stand-in for Compose foundation's BorderKt under its minified name in an invented package (R8 + renamer):
// b(modifier, width, color, shape) = Modifier.border; the plain stand-in runtime draws no borders.
package app.misc2;

public final class Q2_2 {
    private Q2_2() {
    }

    public static J0.Modifier b(Object modifier, float width, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
