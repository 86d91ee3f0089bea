/*
 * Keeps the state of a suspended RequestDispatcher.emit call. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label to mark a resumption, and calls emit again with a
 * null value and this object.
 */
package app.manager;

import app.dispatch3.RequestDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectAllContinuation extends ContinuationImpl {
    public final RequestDispatcher collector;
    public Object result;
    public int label;

    public CollectAllContinuation(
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
