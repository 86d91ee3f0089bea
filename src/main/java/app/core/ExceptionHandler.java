package app.core;

/**
 * Reads the exception out of a Result value (kotlin.Result.exceptionOrNull).
 */
public final class ExceptionHandler {
    public static Throwable exceptionOrNull(Object result) {
        return Zd.m_2.a(result);
    }
}
