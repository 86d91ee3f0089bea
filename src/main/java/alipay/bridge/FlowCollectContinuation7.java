/*
 * State of a suspended ConnectFlowCollector.emit call. When resumed, invokeSuspend stores the
 * result and calls emit with itself, letting emit read label and result back.
 */
package alipay.bridge;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public final ConnectFlowCollector collector;
    /**
     * Where emit continues; invokeSuspend sets its top bit before calling emit.
     */
    public int label;
    public Object result;

    public FlowCollectContinuation7(ConnectFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
