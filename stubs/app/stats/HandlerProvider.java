// Stand-in for the AMap search SDK's main-thread message handler holder (obfuscated in the served search
// jar) under the renamer's names: one Handler on the main looper, under the three names callers use.
package app.stats;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private static volatile Handler handler;

    private HandlerProvider() {}

    public static Handler get() {
        if (handler == null) {
            synchronized (HandlerProvider.class) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
            }
        }
        return handler;
    }

    public static Handler getHandler() {
        return get();
    }

    public static Handler getInstance() {
        return get();
    }
}
