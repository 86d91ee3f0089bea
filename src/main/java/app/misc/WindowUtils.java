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
}
