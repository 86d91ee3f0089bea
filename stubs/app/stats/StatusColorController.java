// Stand-in for androidx.core.view.WindowInsetsControllerCompat under an invented name (the
// AndroidX class is final): hands the light-status-bar appearance on to the real controller.
package app.stats;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class StatusColorController {
    public final WindowInsetsControllerCompat controller;

    public StatusColorController(Window window) {
        this.controller = WindowCompat.getInsetsController(window, window.getDecorView());
    }

    /** isAppearanceLightStatusBars = light (true asks for dark icons on a light bar). */
    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
