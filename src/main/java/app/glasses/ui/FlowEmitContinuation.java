/*
 * Resume state for a suspended GeneralStatusCollector.emit. It stores the resumed result and a
 * label, then re-enters emit with itself so the collector carries on from where it suspended.
 */
package app.glasses.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector collector;

    public FlowEmitContinuation(GeneralStatusCollector releaseRequestHandler, Continuation continuation2) {
        super(continuation2);
        this.collector = releaseRequestHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label's sign bit follows the coroutine convention for a resumed call; the null
        // argument stands in for the value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
