// Stand-in for the AMap SDK's thread-pool error report (obfuscated in the served navi jar) under the
// renamer's name.
package app.stats;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String area, String step, Throwable error) {
        Log.e("AMapSDK", area + "/" + step, error);
    }
}
