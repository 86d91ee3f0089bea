/*
 * Continuation state for a suspended SwitchingFlowCollector.emit call. It keeps the resumed result
 * and a label, and on resume calls emit again with itself so the collector continues from its
 * saved state instead of starting over.
 */
package app.glasses.ui;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowCollectContinuation2(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit follows the coroutine convention marking this call as a resume,
        // which is why emit gets null rather than a new value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
