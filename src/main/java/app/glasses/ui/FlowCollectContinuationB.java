/*
 * Holds the resume state for a suspended SwitchingFlowCollector.emit: the resumed result and a
 * label. When resumed, it hands itself back to emit so that call picks up from the stored label.
 */
package app.glasses.ui;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowCollectContinuationB(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label follows the coroutine convention for a resume, so emit gets null
        // in place of a fresh value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
