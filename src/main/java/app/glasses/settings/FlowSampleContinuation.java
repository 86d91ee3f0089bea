/*
 * Continuation object used by SwitchingFlowCollector.emit to save its state while suspended;
 * collector names the instance whose emit is called again on resume, result receives the resumed
 * value, and label holds the suspension state that emit inspects when re-entered.
 */
package app.glasses.settings;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowSampleContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public FlowSampleContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the continuation as resumed and re-enters emit.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
