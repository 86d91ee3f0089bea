// Stand-in for kotlinx.coroutines' ScopeCoroutine (kotlinx.coroutines.internal) under an invented name:
// the coroutine of a scoping function, resuming its caller's continuation; tryComplete is
// makeCompletingOnce, which records the block's result once (a completed state is its own value).
package app.scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopedTask implements Continuation<Object> {
    public final Continuation<Object> uCont;
    private boolean completing;
    private Object state;

    @SuppressWarnings("unchecked")
    public ScopedTask(Continuation<?> uCont) {
        this.uCont = (Continuation<Object>) uCont;
    }

    public synchronized Object tryComplete(Object result) {
        if (completing) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + result);
        }
        completing = true;
        state = result;
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return uCont.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
