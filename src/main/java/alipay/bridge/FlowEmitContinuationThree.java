/*
 * Continuation that keeps its resumed value in result and then calls ConnectFlowCollector.emit
 * again with null and itself.
 */
package alipay.bridge;

import account.login.coroutines.ConnectFlowCollector;

public final class FlowEmitContinuationThree extends fe.c_2 {
    public final ConnectFlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationThree(ConnectFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit of label and leaves the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        // emit always gets null as its value; the resumed value is available only through result.
        return collector.emit(null, this);
    }
}
