/*
 * Continuation that resumes a suspended FlowCollector.emit call by re-entering emit with itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit of label marks this continuation as being resumed, so emit continues
        // from its saved step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
