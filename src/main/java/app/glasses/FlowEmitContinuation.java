/*
 * Continuation object for a suspended emit call on the Be.i0_2 collector. It keeps the value it
 * resumed with in result, and the state-machine position in label. invokeSuspend feeds the call
 * back into emit with this same continuation, passing null as the value.
 */
package app.glasses;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Be.i0_2 this$0;

    public FlowEmitContinuation(Be.i0_2 collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
