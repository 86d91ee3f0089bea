/*
 * Holds the state of a suspended SwitchCollector.emit call. invokeSuspend stores the resume value,
 * sets the sign bit of label to mark a resumption, and re-enters emit with this frame.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebounceEmitContinuation extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public DebounceEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
