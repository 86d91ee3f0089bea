/*
 * Continuation for resuming a suspended emit on a ConnectFlowCollector: invokeSuspend keeps the
 * resumed result, flags label, and calls emit again with a null value and itself as the
 * continuation.
 */
package app.login.ui;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectFlowCollector collector;

    public FlowEmitContinuation(ConnectFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the low bits, so emit can tell this resumption
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
