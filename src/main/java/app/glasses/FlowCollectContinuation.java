/*
 * Keeps the state for a paused flow.emit: on resume it saves the value in result, ORs 0x80000000
 * into label (0 becomes Integer.MIN_VALUE) and re-enters flow.emit with null and itself.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;

public final class FlowCollectContinuation extends fe.c_2 {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(SwitchingFlowCollector magic, kotlin.coroutines.Continuation phage) {
        super(phage);
        flow = magic;
    }

    @Override
    public final Object invokeSuspend(Object msopp) {
        result = msopp;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
