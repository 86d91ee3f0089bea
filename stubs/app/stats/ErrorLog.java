// Stand-in for the AMap SDK's internal error log (obfuscated in the served navi jar) under the
// renamer's name: a caught throwable with short codes for where it happened.
package app.stats;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {}

    public static void log(String area, String step, Throwable error) {
        Log.w("AMapStats", area + "/" + step, error);
    }

    public static void error(String area, String step, Throwable error) {
        Log.e("AMapStats", area + "/" + step, error);
    }
}
