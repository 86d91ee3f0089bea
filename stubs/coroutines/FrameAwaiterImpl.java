// Stand-in for the Recomposer's frame awaiter under an invented name (plain stand-in runtime):
// hands the result on to the continuation it wraps.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class FrameAwaiterImpl implements FrameAwaiter {
    private final Continuation<kotlin.Unit> continuation;

    public FrameAwaiterImpl(Continuation<kotlin.Unit> continuation) {
        this.continuation = continuation;
    }

    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
