// R8-outlined API 30 insets-controller call (no real counterpart), written from its callers
// AlipayFlutterActivity and TranslateFlutterActivity: hidden bars come back on a swipe.
package compat;

import android.view.WindowInsetsController;

public final class SdkExtensions {
    private SdkExtensions() {
    }

    public static void configureInsets(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void applyAppearance(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
