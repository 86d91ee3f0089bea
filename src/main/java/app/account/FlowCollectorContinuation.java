/*
 * Resumption state for ModuleFilterFlow.emit. On resume it stores the result, sets the sign bit of
 * label and calls emit again with null and itself.
 */
package app.account;

import app.di.ModuleFilterFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final ModuleFilterFlow flow;
    /**
     * The sign bit set on resume lets emit tell a resumed continuation from a fresh one. The lower
     * bits keep the state emit stored.
     */
    public int label;
    public Object result;

    public FlowCollectorContinuation(ModuleFilterFlow moduleFilterFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = moduleFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
