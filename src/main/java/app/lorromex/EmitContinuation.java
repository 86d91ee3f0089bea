/*
 * Resumes a suspended SwitchCollector.emit. The coroutine runtime calls invokeSuspend with the
 * result, which is stored before emit is re-entered with this continuation as its state.
 */
package app.lorromex;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector source;

    public EmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.source = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
