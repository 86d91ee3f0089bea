/*
 * Suspension frame for SwitchCollector.emit. invokeSuspend keeps the resume value, sets the sign
 * bit of label to flag a resumed call, and passes this frame back into emit.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public ThrottleEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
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
