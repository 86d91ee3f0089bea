// Stand-in for a library logger under an invented name: logs under its tag, at debug level only when verbose.
package app.logging;

import android.util.Log;

public class TaggedLogger {
    public final String tag;
    public final boolean verbose;

    public TaggedLogger(String tag, boolean verbose) {
        this.tag = tag;
        this.verbose = verbose;
    }

    public void d(String message) {
        if (verbose || Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void e(String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
