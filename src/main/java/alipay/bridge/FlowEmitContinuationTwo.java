/*
 * Continuation that keeps its resumed value in result and then calls ConnectFlowCollector.emit
 * again with null and itself.
 */
package alipay.bridge;

import account.login.coroutines.ConnectFlowCollector;

public final class FlowEmitContinuationTwo extends fe.c_2 {
    public final ConnectFlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationTwo(ConnectFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay the
        // same.
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value here; the resumed value can be read only through result.
        return collector.emit(null, this);
    }
}
