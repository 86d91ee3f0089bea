// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt under an invented name (plain
// stand-in runtime): the outlined throw helpers of Compose.
package app.misc2;

public final class ErrorReporter {
    private ErrorReporter() {}

    /** throwIllegalStateException(message). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalStateException(message). */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalArgumentException(message). */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateException(message), under the name the content-capture pass calls. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
