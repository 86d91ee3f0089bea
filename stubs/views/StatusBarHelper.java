// Stand-in for an outside status bar helper under an invented name: setLightStatusBar(window, light) sets
// whether the status bar draws dark icons, through AndroidX's WindowInsetsControllerCompat.
package views;

public final class StatusBarHelper {
    private StatusBarHelper() {}

    public static void setLightStatusBar(android.view.Window window, boolean light) {
        androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
