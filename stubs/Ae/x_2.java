// Stand-in for io.reactivex.rxjava3.exceptions.UndeliverableException under its minified name (R8).
// The real class is final and builds its own message, so this is the same kind of exception
// (an IllegalStateException) with the message the code gives.
package Ae;

public final class x_2 extends IllegalStateException {
    public x_2(String message, Throwable cause) {
        super(message, cause);
    }
}
