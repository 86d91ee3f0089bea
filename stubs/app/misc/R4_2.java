// Stand-in for Hilt's dagger.hilt.internal.Preconditions.checkState under its minified name (R8):
// hands on to the real class.
package app.misc;

public final class R4_2 {
    private R4_2() {
    }

    public static void a(boolean expression, String errorMessageTemplate, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
