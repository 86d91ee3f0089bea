/*
 * Saves a suspended flow.emit call: on resume the value goes to result, the top bit of label is
 * set with the lower bits kept (label 0 becomes 0x80000000), and flow.emit runs again with null
 * and itself.
 */
package app.glasses;

import app.device.flow.SwitchingFlowCollector;

public final class TakeEmitContinuation extends fe.c_2 {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public TakeEmitContinuation(SwitchingFlowCollector magic, kotlin.coroutines.Continuation phage) {
        super(phage);
        flow = magic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
