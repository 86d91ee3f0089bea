/*
 * Holds the suspended state of an emit call on a RequestDispatcher, so that resuming it re-enters
 * emit with this same continuation.
 */
package app.appdetail;

import app.dispatch3.RequestDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestDispatcher flow;

    public ProgressEmitContinuation(RequestDispatcher flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entry, so that emit can tell a resume from a
        // first call.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
