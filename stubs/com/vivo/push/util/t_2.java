// Stand-in for the vivo push SDK's log helper (com.vivo.push.util, minified "t_2"); the SDK is not served: logs through android.util.Log.
package com.vivo.push.util;

public final class t_2 {
    public static void a(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
