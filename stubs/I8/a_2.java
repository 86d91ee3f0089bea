// Stand-in for accompanist-systemuicontroller's AndroidSystemUiController(view, window) under its minified
// name I8.a_2: the same object as z7.o (a holds the window's insets controller), plus the colour setters.
// Colours are packed Compose colours (sRGB ARGB in the high 32 bits).
package I8;

public class a_2 extends z7.o {
    public final android.view.View view;
    public final android.view.Window window;

    public a_2(android.view.View view, android.view.Window window) {
        super(view, window);
        this.view = view;
        this.window = window;
    }

    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.luminance() > 0.5: dark icons go on a light bar. */
    public static boolean isLight(long color) {
        int c = argb(color);
        double r = lin(((c >>> 16) & 0xFF) / 255.0);
        double g = lin(((c >>> 8) & 0xFF) / 255.0);
        double b = lin((c & 0xFF) / 255.0);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b > 0.5;
    }

    private static double lin(double v) {
        return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    }

    private androidx.core.view.WindowInsetsControllerCompat controller() {
        return (androidx.core.view.WindowInsetsControllerCompat) a;
    }

    /** setStatusBarColor(color, darkIcons, transformColorForLightContent). */
    public void setStatusBarColor(long color, boolean darkIcons, b_2 transform) {
        F(darkIcons);
        if (window == null) {
            return;
        }
        // Dark icons the system cannot show are replaced by a scrim behind light ones.
        long shown = darkIcons && !controller().isAppearanceLightStatusBars() && transform != null ? transform.transform(color) : color;
        window.setStatusBarColor(argb(shown));
    }

    /** setNavigationBarColor(color, darkIcons, transformColorForLightContent). */
    public void setNavigationBarColor(long color, boolean darkIcons, b_2 transform) {
        controller().setAppearanceLightNavigationBars(darkIcons);
        if (window == null) {
            return;
        }
        long shown = darkIcons && !controller().isAppearanceLightNavigationBars() && transform != null ? transform.transform(color) : color;
        window.setNavigationBarColor(argb(shown));
    }

    /** setSystemBarsColor(color): both bars, dark icons when the colour is light, BlackScrimmed as transform. */
    public void setSystemBarsColor(long color) {
        boolean darkIcons = isLight(color);
        setStatusBarColor(color, darkIcons, c_2.b);
        setNavigationBarColor(color, darkIcons, c_2.b);
    }
}
