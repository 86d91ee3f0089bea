// R8-outlined API 30 window call (no real counterpart), written from its caller TranslateFlutterActivity:
// lets the Flutter view draw behind the system bars.
package helpers;

import android.view.Window;

public final class CameraWindowHelper {
    private CameraWindowHelper() {
    }

    public static void applyWindowFlags(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
