// Stand-in for CameraX's Threads (camera-core impl.utils) under its minified name.
package app.misc;

import android.os.Looper;

public final class B4_2 {
    private B4_2() {
    }

    // checkMainThread()
    public static void b() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
