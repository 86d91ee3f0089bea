/*
 * Keeps the suspended state of an emit call on a BranchCollector, so that resuming it calls emit
 * again with this same continuation.
 */
package app.appdetail;

import app.device.flow.BranchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BranchCollector flow;

    public FlowEmitContinuation(BranchCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is raised before re-entry, so that emit can tell it is resuming.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
