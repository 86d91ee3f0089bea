/*
 * Holds the saved state of a suspended SwitchingFlowCollector.emit call; on resumption it records
 * the outcome and re-enters emit with itself.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public FlowEmitterContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever emit returns: its final result, or the suspension marker if emit
        // suspends again.
        return this.flow.emit(null, this);
    }
}
