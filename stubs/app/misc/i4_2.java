// Stand-in for CameraX's Logger (camera-core) under its minified name: hands on to android.util.Log.
package app.misc;

import android.util.Log;

public final class i4_2 {
    private i4_2() {
    }

    // Logger.w
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    // Logger.e
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
