/*
 * Keeps the suspended state of ModuleFilterFlow.emit; on resume it stores the result and calls
 * emit again with itself.
 */
package app.account;

import app.di.ModuleFilterFlow;

public final class NetworkEmitContinuation extends fe.c_2 {

    public int label;

    public Object result;
    public final ModuleFilterFlow collector;

    public NetworkEmitContinuation(ModuleFilterFlow moduleFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so emit recognises a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
