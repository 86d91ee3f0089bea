/*
 * Keeps the state of a suspended RequestDispatcher.emit call. Each resume writes the value to
 * result, sets the top bit of label to mark the re-entry, and calls emit with null and this
 * continuation.
 */
package app.manager;

import app.dispatch3.RequestDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final RequestDispatcher collector;
    public Object result;
    public int label;

    public EmitContinuation(
            RequestDispatcher requestDispatcher,
            Continuation continuation
    ) {
        super(continuation);
        this.collector = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
