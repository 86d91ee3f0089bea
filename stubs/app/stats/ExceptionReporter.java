// Stand-in for the AMap SDK's internal error log (obfuscated in the served jars) under the renamer's
// name: reports a caught throwable with the class and method it came from.
package app.stats;

import android.util.Log;

public final class ExceptionReporter {
    private ExceptionReporter() {}

    public static void report(Throwable error, String className, String methodName) {
        Log.e("AMapSDK", className + "." + methodName, error);
    }
}
