package app.appdetail;

import app.device.flow.BranchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BranchCollector flow;

    public ValueEmitContinuation(BranchCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The sign bit marks a resumption, so emit continues from the saved label instead of
        // starting a new call.
        return flow.emit(null, this);
    }
}
