/*
 * Resumption object tied to one ModuleFilterFlow. invokeSuspend keeps the passed value in result
 * and sets the sign bit of label. It then re-enters the owner's emit, giving null as the value and
 * itself as the continuation.
 */
package app.account;

import app.di.ModuleFilterFlow;

public final class ForwardEmitContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final ModuleFilterFlow owner;

    public ForwardEmitContinuation(
            ModuleFilterFlow moduleFilterFlow,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.owner = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return
                this.owner.emit(null, this);
    }
}
