/*
 * Resumption object for a ModuleFilterFlow. invokeSuspend puts the value in result and sets
 * label's top bit. It then re-enters emit on the owner with null and itself.
 */
package app.account;

import app.di.ModuleFilterFlow;

public final class ValueEmitContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final ModuleFilterFlow owner;

    public ValueEmitContinuation(ModuleFilterFlow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
