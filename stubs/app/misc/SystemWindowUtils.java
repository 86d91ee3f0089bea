// Stand-in for androidx.core's WindowCompat.setDecorFitsSystemWindows under an invented name: hands on
// to the real method.
package app.misc;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class SystemWindowUtils {
    private SystemWindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
