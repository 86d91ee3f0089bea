// Stand-in for androidx.window.core.WindowStrictModeException under an invented name: the real class is
// final, so this is the same kind of exception (an Exception with the failed check's message).
package H;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
