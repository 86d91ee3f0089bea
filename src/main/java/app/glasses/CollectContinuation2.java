/*
 * Continuation used to resume an emit call on an i0_2 collector: it stores the resume value in
 * result and calls emit again with itself.
 */
package app.glasses;

import Be.i0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final i0_2 collector;

    public CollectContinuation2(i0_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit, which then receives null as the
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
