/*
 * Holds the state of a suspended flow.emit call: invokeSuspend stores the resumed value in result,
 * sets the top bit of label while keeping the lower 31 bits (label 1 becomes 0x80000001), then
 * calls flow.emit again with a null value and itself.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;

public final class FilterEmitContinuation extends fe.c_2 {

    public Object result;
    public final SwitchingFlowCollector flow;
    public int label;

    public FilterEmitContinuation(SwitchingFlowCollector switchCollector, kotlin.coroutines.Continuation emitContinuation) {
        super(emitContinuation);
        flow = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        result = instance;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
