/*
 * Holds the suspended state of RequestFilterCollector.emit. On resume, invokeSuspend saves the
 * result, sets the top bit of label as a re-entry marker, and calls emit again with null and this
 * continuation.
 */
package app.connectivity4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RequestFilterCollector.emit.
 */
public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestFilterCollector owner;

    public EmitContinuationA(RequestFilterCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
