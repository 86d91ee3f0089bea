// Stand-in for androidx.compose.foundation.ImageKt.Image(painter, ...) under an invented name (plain
// stand-in runtime): hands on to the Image stand-in, which emits an image node.
package app.misc2;

public final class PainterImageKt {
    private PainterImageKt() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults). */
    public static void PainterImage(Object painter, Object contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
