// Stand-in under an R8-style name for the onUndeliveredElement handler of a channel of awaiters: an
// element left in the channel when it fails is cancelled with the cause, if it can be.
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class L_2 {
    private L_2() {}

    public static final Function2<Object, Throwable, Unit> a = (element, cause) -> {
        if (element instanceof kotlinx.coroutines.CancellableContinuation) {
            ((kotlinx.coroutines.CancellableContinuation<?>) element).cancel(cause);
        }
        return Unit.INSTANCE;
    };
}
