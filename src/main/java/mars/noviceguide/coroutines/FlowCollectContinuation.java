/*
 * Continuation object for a suspended emit call on ConnectFlowCollector. When resumed, it stores
 * the resume value in result, marks label and calls collector.emit again with itself as the
 * continuation.
 */
package mars.noviceguide.coroutines;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Collector whose emit is re-entered on every resume of this continuation.
     */
    public final ConnectFlowCollector collector;

    public FlowCollectContinuation(ConnectFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells emit that it is being resumed
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
