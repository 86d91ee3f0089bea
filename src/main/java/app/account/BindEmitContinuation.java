/*
 * Keeps the suspended state of a ModuleFilterFlow.emit call; on resume it stores the result and
 * calls emit again, passing itself.
 */
package app.account;

import app.di.ModuleFilterFlow;

public final class BindEmitContinuation extends fe.c_2 {

    public int label;
    public Object result;
    public final ModuleFilterFlow collector;

    public BindEmitContinuation(ModuleFilterFlow moduleFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, so emit treats this call as a
        // resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
