// Stand-in for com.bumptech.glide.util.Preconditions.checkArgument under an invented name: Glide's Compose node
// checks with it that no load is running before it starts one. Hands on to the real Glide.
package diagnostics;

import com.bumptech.glide.util.Preconditions;

public final class Trace {
    private Trace() {
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void log(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
