// Stand-in for the app theme's colour constants, R8-merged into one class under an invented name (plain
// stand-in runtime): Compose colour values (ARGB in the high 32 bits). The code shows the values of
// white and transparent only; the others are given as their names and uses say, for the dark pages that read them
// (the Me tab, the pairing list, the Wi-Fi sheets, the device cards): accent is the app's cyan (the Me tab's badge is
// its dark shade), secondaryText the 60 % white of the app's secondary words; dividerColor, a link divider on the black login
// page, 12 % white.
package app.ui3;

public final class ColorPalette {
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long transparent = 0L;
    public static long accent = 0xFF00FFF0L << 32;
    public static long bodyColor = 0xFFD0D0D0L << 32;
    public static long dividerColor = 0x1FFFFFFFL << 32;
    public static long secondaryText = 0x99FFFFFFL << 32;
    public static long titleColor = 0xFFFFFFFFL << 32;
    public static long translucentBlack = 0x1F000000L << 32;
    public static long warmRed = 0xFFFF5A4FL << 32;

    private ColorPalette() {
    }
}
