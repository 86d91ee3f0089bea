// Stand-in for androidx.core.util.Preconditions under a renamed name (R8 put the message first): hands on to the real class.
package app.check;

public final class Checks {
    private Checks() {
    }

    // checkState(expression, message)
    public static void check(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }
}
