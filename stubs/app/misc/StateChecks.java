// Stand-in for dagger.hilt.internal.Preconditions under an invented name: checkState hands on to the real one.
package app.misc;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
