// Stand-in for androidx.media3.common.util.Assertions under an invented name: hands on to it (and media3's
// Log.d, as log, merged in by R8).
package app.dispatch2;

public final class Logger2 {
    private Logger2() {}

    /** media3's Log.d(tag, message) (R8 merged it here). */
    public static void log(String tag, String message) {
        androidx.media3.common.util.Log.d(tag, message);
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
