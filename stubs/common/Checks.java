// Stand-in for dagger.hilt.internal.Preconditions under a renamed name: hands on to the real class.
package common;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
