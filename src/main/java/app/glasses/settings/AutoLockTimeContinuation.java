/*
 * Holds the suspended state of SwitchingFlowCollector.emit between suspensions. The result and
 * label fields carry data across resumptions, and a resume re-enters emit with this same
 * continuation.
 */
package app.glasses.settings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.SwitchingFlowCollector;

public final class AutoLockTimeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public AutoLockTimeContinuation(SwitchingFlowCollector emitAll, Continuation continuation) {
        super(continuation);
        this.this$0 = emitAll;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before this continuation is handed back to emit, marking it
        // as one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
