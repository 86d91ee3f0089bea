/*
 * Carries a paused flow.emit: invokeSuspend keeps the resumed value in result, ORs
 * Integer.MIN_VALUE into label (2 becomes 0x80000002) and calls flow.emit with null and this.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;

public final class MapEmitContinuation extends fe.c_2 {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public MapEmitContinuation(SwitchingFlowCollector magic, kotlin.coroutines.Continuation phage) {
        super(phage);
        this.flow = magic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
