/*
 * Continuation object that SwitchingFlowCollector.emit allocates to keep its place when it
 * suspends; the collector field points back to that collector, result receives the value it is
 * resumed with, and label holds the suspension state that emit reads when re-entered.
 */
package app.glasses.settings;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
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
