/*
 * Resumes ConnectFlowCollector.emit: the resumed value is kept in result, label gets its sign bit
 * set, and emit is called again with null as the value and this object as continuation, so earlier
 * progress is carried only by these fields.
 */
package account.bind;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectFlowCollector this$0;

    public EmitContinuationB(ConnectFlowCollector connectFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = connectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
