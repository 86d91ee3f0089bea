/*
 * Resume-side continuation for ModuleFilterFlow.emit. invokeSuspend records the result and
 * re-enters emit with a null value and this object, so emit can read result and label from it.
 */
package account.login.coroutines;

import app.di.ModuleFilterFlow;

public final class FlowEmitContinuationThree extends fe.c_2 {
    public Object result;
    /**
     * emit reads and updates this. Each resume sets its sign bit, so 1 becomes 1 | 0x80000000.
     */
    public int label;
    public final ModuleFilterFlow flow;

    public FlowEmitContinuationThree(ModuleFilterFlow moduleFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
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
