/*
 * Keeps the resume state of one suspended ConnectFlowCollector.emit call. On resume it stores the
 * result, sets label's sign bit without touching its low bits, and calls emit again with a null
 * value and itself.
 */
package account.delete;

import account.login.coroutines.ConnectFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ConnectFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(ConnectFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
