/*
 * Resumes a SwitchingFlowCollector.emit call that was suspended: invokeSuspend records the value
 * the coroutine resumed with, sets the top bit of stateBits, and then calls emit again with a null
 * value and this object as its continuation.
 */
package app.glasses.settings;

import app.device.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int stateBits;
    public Object result;

    public EmitContinuation2(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state so emit resumes instead of starting over
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
