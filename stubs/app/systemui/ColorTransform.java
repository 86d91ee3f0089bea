// Stand-in for accompanist-systemuicontroller's colour transform ((Color) -> Color, the
// transformColorForLightContent argument of setStatusBarColor) under an invented name.
package app.systemui;

public interface ColorTransform {
    /** Maps a packed Compose colour to the colour shown behind light (white) status-bar content. */
    long transform(long color);
}
