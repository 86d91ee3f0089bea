/*
 * Keeps the suspended state of ModuleFilterFlow.emit; when resumed it saves the result and calls
 * emit again, passing itself.
 */
package app.account;

import app.di.ModuleFilterFlow;

public final class LogoutEmitContinuation extends fe.c_2 {

    public int label;
    public Object result;
    public final ModuleFilterFlow collector;

    public LogoutEmitContinuation(ModuleFilterFlow moduleFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resume for emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
