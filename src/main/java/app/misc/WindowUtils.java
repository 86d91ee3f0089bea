package app.misc;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Window set-up of the app's screens.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Lays the content out behind a transparent status bar; lightStatusBar picks dark status bar
     * icons (for light content).
     */
    public static void setEdgeToEdge(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatusBar);
    }

    /** Window set-up of a base activity: edge to edge, with dark status bar icons when lightStatusBar. */
    public static void setupWindow(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    /** Lays the content out behind the system bars again (after resume or focus). */
    public static void refreshWindow(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /** The splash screen turns dark status bar icons off while it shows and back on when it goes. */
    public static void setEnabled(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    // The names the screens use for the same set-up: edge to edge, lightStatusBar picking dark status bar icons.
    public static void setFullscreen(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setWindowFlag(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void applyWindowStyle(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void updateWindow(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setup(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setStatusBarLight(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setupSystemBars(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setupStatusBar(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setLightStatusBars(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void setFlag(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void configureWindow(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void configure(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }

    public static void applyStatusBar(Activity activity, boolean lightStatusBar) {
        setEdgeToEdge(activity, lightStatusBar);
    }
}
