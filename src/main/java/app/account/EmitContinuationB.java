/*
 * Carries a suspended ModuleFilterFlow.emit call. On resume it saves the incoming value and
 * re-enters emit with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.di.ModuleFilterFlow;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModuleFilterFlow collector;

    public EmitContinuationB(ModuleFilterFlow moduleFilterFlow, Continuation continuation) {
        super(continuation);
        this.collector = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR touches only the sign bit, so the step number in the low bits is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
