/*
 * Holds the resumption state for a suspended emit on SwitchingFlowCollector. invokeSuspend stores
 * the resume result, sets the sign bit of state to mark a resumed call, and re-enters emit with
 * this continuation.
 */
package app.glasses.settings;

import app.device.flow.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SwitchingFlowCollector upstream;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.upstream = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
