/*
 * Continuation for ConnectFlowCollector.emit: when resumed it stores the result, sets the top bit
 * of label and calls emit again with a null value and itself.
 */
package app.zalvalix.ui;

import account.login.coroutines.ConnectFlowCollector;

public final class EmitContinuation2 extends fe.c_2 {
    public Object result;
    public int label;
    public final ConnectFlowCollector flow;

    public EmitContinuation2(ConnectFlowCollector flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the highest bit of an int, so label turns negative while its lower bits
        // stay unchanged.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
