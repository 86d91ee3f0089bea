/*
 * Holds the suspended state of one ModuleFilterFlow emit call and resumes it with this object as
 * the continuation.
 */
package app.account;

import app.di.ModuleFilterFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation4 extends ContinuationImpl {
    public final ModuleFilterFlow flow;
    public Object result;
    public int label;

    public SinkEmitContinuation4(ModuleFilterFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. emit receives a null value, so it
        // must take its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
