// Stand-in for Hilt's dagger.hilt.internal.Preconditions under an invented name (checkCondition = checkState):
// hands on to the real class.
package app.misc;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... args) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, errorMessageTemplate, args);
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, args);
    }

    public static void checkCondition(boolean expression, String errorMessageTemplate, Object... args) {
        checkState(expression, errorMessageTemplate, args);
    }
}
