/*
 * Continuation frame for a suspending emit of SwitchingFlowCollector. It holds the resumed value
 * in result and a state label, and on resumption re-enters the collector's emit with itself so the
 * state machine can continue.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
