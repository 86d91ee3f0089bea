/*
 * Continuation for ConnectFlowCollector.emit. On resume, invokeSuspend stores the delivered value
 * in result and marks label. It then calls emit again with a null value and this same object, so
 * emit receives its saved result and label.
 */
package app.login.ui;

import account.login.coroutines.ConnectFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Collector whose emit is re-entered; fixed at construction.
     */
    public final ConnectFlowCollector this$0;

    public EmitRetryContinuation(ConnectFlowCollector connectFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = connectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
