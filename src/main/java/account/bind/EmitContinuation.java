/*
 * Continuation for FilteredCollector.emit: on resumption it records the result, sets the sign bit
 * of label and re-enters emit with a null value and itself, so the only state carried into that
 * call is in result and label.
 */
package account.bind;

import account.verify.FilteredCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteredCollector this$0;

    public EmitContinuation(FilteredCollector filteredCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = filteredCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
