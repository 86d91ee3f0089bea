/*
 * Continuation for RequestFilterCollector.emit. invokeSuspend records the resume result, ORs
 * Integer.MIN_VALUE into label to flag a re-entry, and calls emit again, passing null as the value
 * and itself as the continuation.
 */
package app.connectivity4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RequestFilterCollector.emit.
 */
public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestFilterCollector owner;

    public EmitContinuationB(RequestFilterCollector owner, Continuation completion) {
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
