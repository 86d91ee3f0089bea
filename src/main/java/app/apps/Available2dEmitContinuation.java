/*
 * Continuation for a suspended MappingFlowCollector.emit call. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls emit again with a null value and this object, so
 * emit resumes from the saved state.
 */
package app.apps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Available2dEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector flow;

    public Available2dEmitContinuation(MappingFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
