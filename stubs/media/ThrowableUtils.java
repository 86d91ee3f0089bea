// Stand-in for kotlin.ExceptionsKt.stackTraceToString (R8-outlined under an invented name): hands on to
// the real function.
package media;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String stackTraceToString(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
