/*
 * Continuation used while ConnectFlowCollector.emit is suspended; on resume it stores the result
 * and re-enters emit with itself.
 */
package app.zalvalix.ui;

import account.login.coroutines.ConnectFlowCollector;

public final class EmitContinuation extends fe.c_2 {
    public final ConnectFlowCollector flow;

    public Object result;

    public int label;

    public EmitContinuation(ConnectFlowCollector connectFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = connectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so emit continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
