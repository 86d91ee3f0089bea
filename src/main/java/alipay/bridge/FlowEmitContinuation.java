/*
 * Continuation that stores the value it resumes with in result, then calls
 * ConnectFlowCollector.emit again, passing null and itself.
 */
package alipay.bridge;

import account.login.coroutines.ConnectFlowCollector;

public final class FlowEmitContinuation extends fe.c_2 {
    public final ConnectFlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(ConnectFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null, so the resumed value reaches emit only through
        // result.
        return collector.emit(null, this);
    }
}
