// Stand-in for androidx.media3.common.util.Log under its minified name (R8): hands on to the real class.
package Q2;

import androidx.media3.common.util.Log;

public final class l_2 {
    public static void A(String tag, String message) {
        Log.w(tag, message);
    }
}
