// Stand-in for Compose's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter, composer, changed, defaults) (androidx.compose.foundation.ImageKt) under an invented name
// (plain stand-in runtime): hands on to the runtime's ImageKt.Image, which emits an image node.
package widget;

public final class ImageComposable {
    private ImageComposable() {
    }

    public static void Image(Object painter, Object contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
