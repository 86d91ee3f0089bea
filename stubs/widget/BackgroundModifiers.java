// Stand-in for Compose's Modifier.background(color, shape) (androidx.compose.foundation.BackgroundKt) under
// an invented name (plain stand-in runtime): takes the colour and shape as one BackgroundFactory
// value and hands on to the runtime's background (androidx.compose.foundation.a_2.b).
package widget;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static J0.Modifier background(Object modifier, BackgroundFactory background) {
        return androidx.compose.foundation.a_2.b(modifier, background.color, background.shape);
    }
}
