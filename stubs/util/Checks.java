// Stand-in for androidx.core.util.Preconditions under a renamed name (R8 put the message first): hands on to the real class.
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression);
    }
}
