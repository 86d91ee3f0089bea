// R8-outlined API 30 window call (no real counterpart), written from its caller AlipayFlutterActivity:
// lets the Flutter view draw behind the system bars.
package helper;

import android.view.Window;

public final class ReleaseRequestHandler {
    private ReleaseRequestHandler() {
    }

    public static void configureWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
