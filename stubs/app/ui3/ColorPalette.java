// Stand-in for the app theme's colour constants, R8-merged into one class under an invented name (plain
// stand-in runtime, issue 5): Compose colour values (ARGB in the high 32 bits). The code shows the values of
// white and transparent only; the others keep the default.
package app.ui3;

public final class ColorPalette {
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long transparent = 0L;
    public static long accent;
    public static long bodyColor;
    public static long dividerColor;
    public static long secondaryText;
    public static long titleColor;
    public static long translucentBlack;
    public static long warmRed;

    private ColorPalette() {
    }
}
